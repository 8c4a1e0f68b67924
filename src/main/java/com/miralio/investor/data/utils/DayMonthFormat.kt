/*
 * Factory for a lazy day and short-month formatter, such as "05 Mar", in the default locale.
 */
package com.miralio.investor.data.utils

import java.text.SimpleDateFormat
import java.util.Locale

internal object DayMonthFormat : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
}
