/*
 * Holds one lazily built Gson that reads and writes Date fields as UTC text through
 * GsonUtcDateAdapter. The date-only adapter is a subclass that changes only the written pattern
 * and the parsing. Both adapters go through format, which makes a new UTC SimpleDateFormat on each
 * call.
 */
package com.miralio.investor.data.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The app's Gson (API dates are ISO 8601 in UTC) and its date adapters. */
object GsonUtils {

    private val gson: Gson by lazy {
        // Only Date gets a custom adapter here; the date-only adapter is not registered.
        GsonBuilder().registerTypeAdapter(Date::class.java, GsonUtcDateAdapter()).create()
    }

    fun get(): Gson = gson

    /** Null when the text is empty or not JSON of that type. */
    fun <T> toObjectSilent(json: String?, classOfT: Class<T>): T? =
        runCatching { gson.fromJson(json, classOfT) }.getOrNull()

    /** Date-time "2024-01-31T10:00:00Z" (fraction and offset optional), or a date alone, in UTC. */
    open class GsonUtcDateAdapter : TypeAdapter<Date>() {

        override fun write(out: JsonWriter, value: Date?) {
            // Always whole seconds with a literal Z, so fractions of a second are dropped on
            // write.
            if (value == null) out.nullValue() else out.value(format("yyyy-MM-dd'T'HH:mm:ss'Z'").format(value))
        }

        override fun read(reader: JsonReader): Date? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            return parse(reader.nextString())
        }

        // A text of ten characters or fewer is a date alone and is read as midnight UTC.
        protected open fun parse(text: String): Date {
            if (text.length <= 10) return format("yyyy-MM-dd").parse(text)!!
            // For a value with milliseconds and a Z, the fraction is removed and 20 characters
            // remain. Nothing is appended, and the Z becomes +00:00 to fit the XXX offset pattern.
            val noFraction = text.replace(Regex("\\.\\d+"), "")
            // Nineteen characters means a date and time with no zone, which is then taken as UTC.
            val withOffset = if (noFraction.length == 19) "$noFraction+00:00" else noFraction
            return format("yyyy-MM-dd'T'HH:mm:ssXXX").parse(withOffset.replace(Regex("Z$"), "+00:00"))!!
        }
    }

    /** A date without time "2024-01-31" (a date-time is cut to its date), in UTC. */
    class GsonUtcDateWithoutTimeAdapter : GsonUtcDateAdapter() {

        override fun write(out: JsonWriter, value: Date?) {
            if (value == null) out.nullValue() else out.value(format("yyyy-MM-dd").format(value))
        }

        /**
         * Only the first ten characters are parsed, so any time and zone are ignored.
         */
        override fun parse(text: String): Date = format("yyyy-MM-dd").parse(text.take(10))!!
    }

    private fun format(pattern: String) =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
}
