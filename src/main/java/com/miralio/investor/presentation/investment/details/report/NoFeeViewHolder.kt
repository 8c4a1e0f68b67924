/*
 * Binds a date range filter row in the fee report list, showing only the date on which the billing
 * period ends.
 */
package com.miralio.investor.presentation.investment.details.report

import android.view.LayoutInflater
import android.view.ViewGroup
import com.miralio.investor.R
import unnamed.ListenableBindingItem as BaseViewHolder
import unnamed.BlockFeeReportNoPaidFeeBinding
import unnamed.DateRangeFilter

internal class NoFeeViewHolder(parent: ViewGroup) : BaseViewHolder<BlockFeeReportNoPaidFeeBinding,DateRangeFilter>(
    BlockFeeReportNoPaidFeeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {

    override fun onBind(item: DateRangeFilter) {
        super.onBind(item)
        // dateEnd is passed as the format argument of the period-ends string, so its text form
        // decides how the date appears.
        binding.billingPeriodEndsDate.text =
            binding.root.context.getString(R.string.investment_details_period_ends, item.dateEnd)
    }
}
