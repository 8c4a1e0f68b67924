/*
 * A MotionLayout that ties its transition progress to the collapse offset of a parent
 * AppBarLayout, registering itself as the offset listener once attached.
 */
package com.miralio.investor.presentation.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

class MotionToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The offset runs from 0 when expanded to -totalScrollRange when collapsed, so progress
        // runs from 0 to 1. For example, an offset of -150 with a range of 300 gives 0.5.
        progress = (-verticalOffset).toFloat() / appBarLayout?.totalScrollRange?.toFloat()!!
    }
}
