/*
 * Link-type block row holding text and an optional click listener.
 */
package unnamed

import android.view.View

import androidx.annotation.IdRes

class LinkTextItem(
    @IdRes id: Int,
    val text: CharSequence,
    val clickListener: View.OnClickListener? = null,
) : BlockItem(RowType.LINK, id)
