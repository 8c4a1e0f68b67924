/*
 * Holds resource ids and values for a hint dialog and turns them into text through a Context. The
 * class is open, so subclasses can override how the title, body and close label are produced.
 * Equality and hashing cover the same ten fields, so equal instances always hash alike.
 */
package com.miralio.investor.presentation.common.dialog.hint

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.text.parseAsHtml
import unnamed.FaqAction

open class HintDialogParams(
    @StringRes val titleRes: Int = 0,
    @StringRes val textRes: Int = 0,
    val iconResId: Int? = null,
    @StringRes val subTitleRes: Int? = null,
    val warningIconRes: Int? = null,
    @StringRes val warningMessageRes: Int? = null,
    @StringRes val closeActionTitleRes: Int? = null,
    @StringRes val frequencyTextRes: Int? = null,
    val textBold: String? = null,
    val faqAction: FaqAction? = null,
    val parameter: Array<Any> = emptyArray(),
    val onClosed: () -> Unit = {},
) {
    open fun getTitle(context: Context): CharSequence = context.getString(titleRes)

    // The string is formatted only when arguments exist, then parsed as HTML; for example, with
    // parameter arrayOf(5) and a resource "<b>%1$d</b> days", the result is a styled "5 days".
    open fun getText(context: Context): CharSequence {
        return if (parameter.isEmpty()) {
            context.getString(textRes).parseAsHtml()
        } else {
            context.getString(textRes, *parameter).parseAsHtml()
        }
    }
    // Returns null when no close label id is set.
    open fun getCloseButtonText(context: Context): CharSequence? = closeActionTitleRes?.let { context.getString(closeActionTitleRes) }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a subclass instance never equals a base HintDialogParams with
        // the same values.
        if (javaClass != other?.javaClass) return false

        other as HintDialogParams

        if (titleRes != other.titleRes) return false
        if (textRes != other.textRes) return false
        if (iconResId != other.iconResId) return false
        if (subTitleRes != other.subTitleRes) return false
        if (warningIconRes != other.warningIconRes) return false
        if (warningMessageRes != other.warningMessageRes) return false
        if (closeActionTitleRes != other.closeActionTitleRes) return false
        if (faqAction != other.faqAction) return false
        // Arrays compare by identity by default, so contents are compared instead.
        if (!parameter.contentEquals(other.parameter)) return false
        // Lambdas compare by reference, so two separately created onClosed blocks make otherwise
        // equal params unequal.
        if (onClosed != other.onClosed) return false

        return true
    }

    override fun hashCode(): Int {
        var result = titleRes
        result = 31 * result + textRes
        // Null ids contribute 0, and a null faqAction also hashes to 0.
        result = 31 * result + (iconResId ?: 0)
        result = 31 * result + (subTitleRes ?: 0)
        result = 31 * result + (warningIconRes ?: 0)
        result = 31 * result + (warningMessageRes ?: 0)
        result = 31 * result + (closeActionTitleRes ?: 0)
        result = 31 * result + (faqAction.hashCode())
        result = 31 * result + parameter.contentHashCode()
        result = 31 * result + onClosed.hashCode()
        return result
    }
}
