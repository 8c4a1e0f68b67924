package com.miralio.investor.presentation.utils.misc

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.annotation.StringRes

// Wrapper for SpannableStringBuilder which accepts optional string res and has some special method to apply as span to a nested string
class SpannableTextBuilder(@StringRes private val stringRes: Int = 0) {

    private val spanSections: MutableList<SpanSection> = ArrayList(5)
    private val stringBuilder = StringBuilder()

    constructor(string: CharSequence) : this() {
        stringBuilder.append(string)
    }

    /*
     *  Append a sub string and span elements which the sub string will be applied
     */
    fun append(text: CharSequence, vararg spans: Any): SpannableTextBuilder {
        if (spans.isNotEmpty()) {
            // The start offset is taken before the append, so the span covers exactly the appended
            // piece. With a string resource the text is looked up in the built string instead.
            // Text appended without spans gets no section.
            spanSections.add(SpanSection(text, if (stringRes == 0) stringBuilder.length else -1, spans.toList()))
        }
        stringBuilder.append(text)
        return this
    }

    /*
     *  Apply span objects for the first occurrence of substring
     */
    @Suppress("unused")
    fun include(charSequence: CharSequence, spanObjects: List<Any>): SpannableTextBuilder {
        // No text is added here. The span goes on the first occurrence of the text in the built
        // string, found at build time.
        spanSections.add(SpanSection(charSequence, spans = spanObjects))
        return this
    }

    fun include(charSequence: CharSequence, spanObject: Any): SpannableTextBuilder {
        return include(charSequence, listOf(spanObject))
    }

    fun build(context: Context? = null): SpannableStringBuilder =
        (if (stringRes == 0) {
            stringBuilder
        } else {
            // With a string resource, each section's text becomes a format argument, in insertion
            // order. Only sections are passed, not plain appended text.
            val restoredString = context?.getString(stringRes, *spanSections.map { it.text }.toTypedArray()) ?: ""
            restoredString
        }).let { string ->
            SpannableStringBuilder(string).apply {
                spanSections.forEach { it.apply(this) }
            }
        }

    /**
     * Returns only the appended text, never the formatted resource.
     */
    override fun toString(): String = stringBuilder.toString()

    // A start index of -1 makes apply() look the text up in the built string
    class SpanSection(val text: CharSequence, val startIndex: Int = -1, val spans: List<Any>) {

        fun apply(spanStringBuilder: SpannableStringBuilder) {
            spans.forEach { span ->
                val index = if (startIndex == -1) {
                    // Empty text is skipped because indexOf would match it at position 0.
                    if (text.isEmpty()) -1 else spanStringBuilder.indexOf(text.toString())
                } else {
                    startIndex
                }
                if (index >= 0) {
                    // INCLUSIVE_EXCLUSIVE: text inserted at the span's start joins the span, but
                    // text inserted at its end does not.
                    spanStringBuilder.setSpan(span, index, index + text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }
}
