/*
 * Factory for a lazy medium-style date and time formatter in the default locale.
 */
package com.miralio.investor.data.utils

import java.text.DateFormat

internal object MediumDateTimeFormat : () -> DateFormat {
    override fun invoke(): DateFormat =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM)
}
