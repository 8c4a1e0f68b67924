/*
 * Factory for a lazy "2024-01-10" style formatter, pinned to US locale digits.
 */
package com.miralio.investor.data.utils

import java.text.SimpleDateFormat
import java.util.Locale

internal object IsoDateFormat : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
}
