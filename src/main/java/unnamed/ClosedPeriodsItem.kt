package unnamed

import android.view.View

/**
 * Block row with the number of closed billing periods; a tap on the row goes to clickListener.
 */
class ClosedPeriodsItem(
    val periodsCount: Int,
    val clickListener: View.OnClickListener? = null,
) : BlockItem(RowType.UNKNOWN)
