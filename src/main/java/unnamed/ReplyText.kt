/*
 * Formats a fund access's request or reply time as styled text. toInfoText prefers the request
 * text and falls back to the reply text. Each formatter returns an empty string when its label
 * getter yields null. Otherwise it colours the label with the clay theme colour and the formatted
 * date with the primary text colour.
 */
package unnamed

import android.content.Context
import android.text.style.ForegroundColorSpan
import com.miralio.investor.R
import com.miralio.investor.presentation.utils.misc.SpannableTextBuilder

fun FundAccess.toInfoText(context: Context): CharSequence {
    // A null request label gives "", which is blank, so control falls through to the reply text;
    // if both are missing the result is "".
    return toRequestedText(context).takeIf { it.isNotBlank() } ?: toRepliedText(context)
}

fun FundAccess.toRepliedText(context: Context): CharSequence {
    val replyAtLabelStr = getReplyAtLabel() ?: return ""

    val primaryColor = context.colorThemed(R.attr.textColorPrimary)
    val clayColor = context.colorThemed(R.attr.colorClay)

    return SpannableTextBuilder().apply {
        // Only the reply text starts with a clay-coloured bullet separator.
        append("  •  ", ForegroundColorSpan(clayColor))
        append(context.getString(replyAtLabelStr), ForegroundColorSpan(clayColor))
        append(" ")
        // The label and the date are joined by a single uncoloured space.
        append(AmountFormatter.formatDateFull(repliedAt), ForegroundColorSpan(primaryColor))
    }.build() ?: ""
}

fun FundAccess.toRequestedText(context: Context): CharSequence {
    val requestedAtLabelStr = getRequestedAtLabel() ?: return ""

    val primaryColor = context.colorThemed(R.attr.textColorPrimary)
    val clayColor = context.colorThemed(R.attr.colorClay)

    return SpannableTextBuilder().apply {
        append(context.getString(requestedAtLabelStr), ForegroundColorSpan(clayColor))
        append(" ")
        append(AmountFormatter.formatDateFull(requestedAt), ForegroundColorSpan(primaryColor))
    }.build() ?: ""
}
