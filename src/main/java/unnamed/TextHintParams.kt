/*
 * Gives a hint dialog a title and text passed in directly, ignoring the context, plus an optional
 * icon.
 */
package unnamed

import android.content.Context
import com.miralio.investor.presentation.common.dialog.hint.HintDialogParams

/**
 * A hint whose title and text are already resolved, e.g. a text with a clickable link that a
 * string resource cannot hold. No title leaves the title line empty.
 */
class TextHintParams(
    val title: CharSequence? = null,
    val description: CharSequence,
    icon: Int? = null,
) : HintDialogParams(iconResId = icon) {
    /**
     * A null title becomes an empty sequence, not null.
     */
    override fun getTitle(context: Context): CharSequence = title ?: ""
    /**
     * Returned as is, keeping any spans in it.
     */
    override fun getText(context: Context): CharSequence = description
}
