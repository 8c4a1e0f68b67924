/*
 * Factory for a lazy short-month, comma and four-digit-year formatter in the default locale.
 */
package com.miralio.investor.data.utils

import java.text.SimpleDateFormat
import java.util.Locale

internal object MonthYearFormat : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat = SimpleDateFormat("MMM, yyyy", Locale.getDefault())
}
