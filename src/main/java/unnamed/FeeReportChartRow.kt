/*
 * Summary block row holding the profit summary items for a fee chart, with listeners for hint
 * clicks and chart point selection.
 */
package unnamed

import android.graphics.drawable.Drawable

import androidx.annotation.IdRes

/**
 * The sixth base argument is always null, and the position defaults to SINGLE.
 */
class FeeReportChartRow(
    @IdRes id: Int,
    val feeReportChartItems: List<ProfitSummaryItem>,
    title: CharSequence,
    value: CharSequence,
    type: SummaryBlockItem.BlockPosition = SummaryBlockItem.BlockPosition.SINGLE,
    description: CharSequence? = null,
    var hintClickListener: HintListener? = null,
    textDrawableEnd: Drawable? = null,
    val chartClickListener: PointSelectionListener? = null,
) : SummaryBlockItem(id, title, value, type, description, null, textDrawableEnd)
