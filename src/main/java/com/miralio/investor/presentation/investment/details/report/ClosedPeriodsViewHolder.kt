/*
 * Binds a closed periods row: it shows the number of closed periods and hands taps on the whole
 * block to the item's own listener.
 */
package com.miralio.investor.presentation.investment.details.report

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.ListenableBindingItem as BaseViewHolder
import unnamed.BlockFeeReportClosedPeriodsBinding
import unnamed.ClosedPeriodsItem

internal class ClosedPeriodsViewHolder(parent: ViewGroup) : BaseViewHolder<BlockFeeReportClosedPeriodsBinding,ClosedPeriodsItem>(
    BlockFeeReportClosedPeriodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {

    override fun onBind(item: ClosedPeriodsItem) {
        super.onBind(item)
        // The count is shown with plain toString, so there is no digit grouping or locale-specific
        // formatting.
        binding.blockClosedPeriodsCount.text = item.periodsCount.toString()
        binding.root.setOnClickListener(item.clickListener)
    }
}
