/*
 * Shared day-first timestamp formatter with a fixed ROOT locale, exposed to Java as
 * DateFormatHolder.
 */
@file:JvmName("DateFormatHolder")

package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

val STUB_SDF = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.ROOT)
