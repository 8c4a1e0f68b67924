/*
 * Rescales the skeleton alpha for the instruments view: alpha 0 gives 0.4 and alpha 1 gives 1.0.
 */
package com.miralio.investor.presentation.fund.details.overview.blocks

import unnamed.ItemFundDetailsInstrumentsBinding as InstrumentsBinding

class InstrumentsAlphaListener(private val binding: InstrumentsBinding) : (Float) -> Unit {
    override fun invoke(alpha: Float) {
        binding.fundDetailsInstrumentsView.setAnimationAlpha(alpha * 0.6f + 0.4f)
    }
}
