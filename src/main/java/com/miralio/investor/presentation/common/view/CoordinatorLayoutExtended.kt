package com.miralio.investor.presentation.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout

/** The coordinator at the root of the portfolio screen, as the layouts name it. */
open class CoordinatorLayoutExtended @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr)
