/*
 * Factory for a lazy day, short-month and four-digit-year formatter in the default locale.
 */
package com.miralio.investor.data.utils

import java.text.SimpleDateFormat
import java.util.Locale

internal object DayMonthYearFormat : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat =
        SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
}
