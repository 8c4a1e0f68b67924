/*
 * A LinearLayout that passes its layout and draw passes to a SkeletonEffect delegate. Each call
 * comes after the LinearLayout's own work, so the delegate works from the children's final bounds
 * and paints over them.
 */
package com.miralio.investor.presentation.common.view.skeleton.viewgroup

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout
import com.miralio.investor.presentation.common.view.skeleton.SkeletonEffect
import unnamed.SkeletonHost

/**
 * Draws a skeleton over its shimmer-animated descendants while skeletonDelegate runs.
 */
class SkeletonLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), SkeletonHost {

    override val skeletonDelegate = SkeletonEffect(this)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // This runs after super.onLayout, once every child has its final bounds.
        skeletonDelegate.onLayout()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // The delegate draws after the children and therefore lies on top of them.
        skeletonDelegate.draw(canvas)
    }
}
