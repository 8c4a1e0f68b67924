/*
 * Reserves and paints 1dp divider lines between RecyclerView rows. getItemOffsets leaves a gap
 * under every row except the last and adds 8dp above TextView rows. onDraw then draws a line
 * inside each gap, inset 16dp from the left. It skips the gap when either of the two rows is a
 * TextView, or when the lower row is a FrameLayout or LinearLayout.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.miralio.investor.R

class ListDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val topSpace = context.dpToPx(8)
    private val space = context.dpToPx(16)
    private val height = context.dpToPx(1)
    private val paint = Paint().apply {
        color = context.colorThemed(R.attr.colorLightGrey)
        strokeWidth = height.toFloat()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // With 5 items, positions 0 to 3 get the gap and position 4 gets none; NO_POSITION (-1)
        // also gets the gap.
        outRect.bottom = if (position < itemCount - 1) height else 0
        if (view is TextView) {
            outRect.top = topSpace
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.childCount
        for (i in 0 until count) {
            val child = parent.getChildAt(i)
            // getChildAt returns null past the last child, so for the final child none of the type
            // checks match.
            val nextChild = parent.getChildAt(i + 1)
            if (
                child is TextView ||
                nextChild is TextView ||
                nextChild is FrameLayout ||
                nextChild is LinearLayout
            ) {
                continue
            }
            // The last attached child gets no line, since no next child follows it.
            if (i < count - 1) {
                // Centres the line in the gap: a 3px gap puts it 1.5px below the child's bottom,
                // and the 3px stroke fills the gap.
                val boarder = child.bottom + height * 0.5f
                c.drawLine(child.left.toFloat() + space, boarder, child.right.toFloat(), boarder, paint)
            }
        }
    }
}
