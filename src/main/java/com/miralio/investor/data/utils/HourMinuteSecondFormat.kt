/*
 * Factory for a lazy 24-hour formatter with seconds, such as "14:05:09", in the default locale.
 */
package com.miralio.investor.data.utils

import java.text.SimpleDateFormat
import java.util.Locale

internal object HourMinuteSecondFormat : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
}
