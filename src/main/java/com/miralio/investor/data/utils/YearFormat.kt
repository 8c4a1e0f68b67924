/*
 * Factory for a lazy four-digit-year formatter, such as "2024", in the default locale.
 */
package com.miralio.investor.data.utils

import java.text.SimpleDateFormat
import java.util.Locale

internal object YearFormat : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat = SimpleDateFormat("yyyy", Locale.getDefault())
}
