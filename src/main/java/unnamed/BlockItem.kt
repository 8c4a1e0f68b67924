/*
 * Base of block-list rows: the type and id are fixed at construction, the id being View.NO_ID
 * unless given. The four margins stay mutable and are null until set.
 */
package unnamed

import android.view.View

/**
 * A row of a block list. Rows are the same row when type and id match; margins in px, when set,
 * replace the default offsets of BlockItemDecoration.
 */
abstract class BlockItem(type: RowType, id: Int = View.NO_ID) {
    val blockType: RowType = type
    val blockId: Int = id

    var leftMargin: Int? = null
    var topMargin: Int? = null
    var rightMargin: Int? = null
    var bottomMargin: Int? = null
}
