/*
 * Wraps an action so that it runs only on views marked as shimmer-animated and passes over all
 * other views.
 */
package com.miralio.investor.presentation.common.view.skeleton

import android.view.View
import unnamed.ShimmerViewHelper

internal class ShimmerAnimatedFilter(private val action: (View) -> Unit) : (View) -> Unit {

    override fun invoke(v: View) {
        if (ShimmerViewHelper.isViewShimmerAnimated(v)) {
            action(v)
        }
    }
}
