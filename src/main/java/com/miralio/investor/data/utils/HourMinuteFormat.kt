/*
 * Factory for a lazy 24-hour formatter with hours and minutes, such as "14:05", in the default
 * locale.
 */
package com.miralio.investor.data.utils

import java.text.SimpleDateFormat
import java.util.Locale

internal object HourMinuteFormat : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat =
        SimpleDateFormat("HH:mm", Locale.getDefault())
}
