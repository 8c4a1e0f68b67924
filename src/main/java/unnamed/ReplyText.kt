package unnamed

import android.content.Context
import com.miralio.investor.R
import com.miralio.investor.presentation.utils.misc.SpannableTextBuilder

fun FundAccess.toInfoText(context: Context): CharSequence {
    // Uses the requested text unless it is blank, then falls back to the replied text, which may
    // also be empty.
    return toRequestedText(context).takeIf { it.isNotBlank() } ?: toRepliedText(context)
}

fun FundAccess.toRepliedText(context: Context): CharSequence {
    // Without a reply label the result is empty. Its number is passed to getString, so it must be
    // a string resource id.
    val replyAtLabelStr = replyAtLabel?.toInt() ?: return ""

    val primaryColor = context.colorThemed(R.attr.textColorPrimary)
    val clayColor = context.colorThemed(R.attr.colorClay)

    return SpannableTextBuilder().apply {
        // The bullet separator keeps this text apart when it follows other text.
        append("  •  ", clayColor)
        append(context.getString(replyAtLabelStr), clayColor)
        append(" ")
        append(DateFormatter.formatDateFull(repliedAt), primaryColor)
    }.build() ?: ""
}

fun FundAccess.toRequestedText(context: Context): CharSequence {
    // Without a requested label the result is empty instead of showing a date with no caption.
    val requestedAtLabelStr = requestedAtLabel?.toInt() ?: return ""

    val primaryColor = context.colorThemed(R.attr.textColorPrimary)
    val clayColor = context.colorThemed(R.attr.colorClay)

    return SpannableTextBuilder().apply {
        append(context.getString(requestedAtLabelStr), clayColor)
        append(" ")
        append(DateFormatter.formatDateFull(requestedAt), primaryColor)
    }.build() ?: ""
}
