/*
 * Rescales the skeleton alpha for the performance view: alpha 0 gives 0.4 and alpha 1 gives 1.0.
 */
package com.miralio.investor.presentation.fund.details.overview.blocks

import unnamed.ItemFundDetailsPerformanceBinding as PerformanceBinding

class PerformanceAlphaListener(private val binding: PerformanceBinding) : (Float) -> Unit {
    override fun invoke(alpha: Float) {
        binding.fundDetailsPerformanceView.setAnimationAlpha(alpha * 0.6f + 0.4f)
    }
}
