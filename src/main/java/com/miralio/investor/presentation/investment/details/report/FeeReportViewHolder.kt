/*
 * Shows one fee report period as a row that expands to reveal a profit and fee breakdown. onBind
 * writes the item's texts, applies the item's stored expanded state without animation, and then
 * hides the incremental-profit rows when the item has none. Tapping a header part flips that state
 * with a 200 ms arrow rotation and a bounds and fade transition, then reports the tap to the
 * item's click listener. The three title texts call hint callbacks instead. The expanded flag is
 * kept on the bound item, and onBind reads it back when the item is bound again.
 */
package com.miralio.investor.presentation.investment.details.report

import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.investor.R
import unnamed.ListenableBindingItem as BaseBindingViewHolder
import unnamed.BlockFeeReportPeriodBinding
import unnamed.ReportSummaryItem

internal class FeeReportViewHolder(parent: ViewGroup) : BaseBindingViewHolder<BlockFeeReportPeriodBinding, ReportSummaryItem>(
        BlockFeeReportPeriodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
), View.OnClickListener {

    init {
        // Each tappable view sends its click to this holder's onClick, which tells the views apart
        // by identity.
        binding.root.setOnClickListener(this)
        binding.blockFeeReportPeriodTitle.setOnClickListener(this)
        binding.blockFeeReportTotalFee.setOnClickListener(this)
        binding.blockFeeReportExpandButton.setOnClickListener(this)
        binding.blockFeeReportProfitInceptionTitleText.setOnClickListener(this)
        binding.blockFeeReportProfitThresholdTitleText.setOnClickListener(this)
        binding.blockFeeReportProfitIncrementalTitleText.setOnClickListener(this)
    }

    private fun setExpanded(isExpanded: Boolean, withAnimation: Boolean = false) {
        // The new state is written into the item first, because setHasIncrementalProfit and later
        // binds read it back from there.
        item?.isExpanded = isExpanded
        // While the row is expanded the root takes no clicks, so only the title, total fee and
        // arrow can collapse it. While collapsed, a tap anywhere on the row expands it.
        binding.root.setOnClickListener(if (isExpanded) null else this)
        // The arrow sits at -90 degrees when expanded and +90 when collapsed. The animated path
        // rotates to that angle, and the other path sets it at once.
        val rotation = if (isExpanded) -90F else +90F
        if (withAnimation) {
            binding.blockFeeReportExpandButton.animate()
                    .rotation(rotation)
                    .setDuration(200)
                    .start()
            val transitionSet = TransitionSet()
            val changeBounds = ChangeBounds().setDuration(200)
            transitionSet.addTransition(changeBounds)
            // Only expanding adds a fade for the detail views; collapsing animates bounds alone.
            if (isExpanded) {
                val fade = Fade()
                        .addTarget(binding.blockFeeReportBillingPeriodTitleLabel)
                        .addTarget(binding.blockFeeReportBillingPeriodTitleText)
                        .addTarget(binding.blockFeeReportProfitInceptionTitle)
                        .addTarget(binding.blockFeeReportProfitInceptionValue)
                        .addTarget(binding.blockFeeReportProfitThresholdTitle)
                        .addTarget(binding.blockFeeReportProfitThresholdValue)
                        .addTarget(binding.blockFeeReportProfitIncrementalTitle)
                        .addTarget(binding.blockFeeReportProfitIncrementalValue)
                        .addTarget(binding.blockFeeReportFeeTitle)
                        .addTarget(binding.blockFeeReportFeeValue)
                        .addTarget(binding.blockFeeReportProfitFormula)
                transitionSet.addTransition(fade)
            }
            // This call comes before the visibility changes below so that the transition records
            // the old layout and animates to the new one.
            TransitionManager.beginDelayedTransition(binding.root, transitionSet)
        } else {
            binding.blockFeeReportExpandButton.rotation = rotation
        }
        binding.blockFeeReportProfitInceptionTitle.visibility = if (isExpanded) View.VISIBLE else View.GONE
        binding.blockFeeReportBillingPeriodTitleLabel.visibility = if (isExpanded) View.VISIBLE else View.GONE
        binding.blockFeeReportBillingPeriodTitleText.visibility = if (isExpanded) View.VISIBLE else View.GONE
        binding.blockFeeReportProfitInceptionValue.visibility = if (isExpanded) View.VISIBLE else View.GONE
        binding.blockFeeReportProfitThresholdTitle.visibility = if (isExpanded) View.VISIBLE else View.GONE
        binding.blockFeeReportProfitThresholdValue.visibility = if (isExpanded) View.VISIBLE else View.GONE
        // Here the incremental, fee and formula rows are shown on every expand.
        // setHasIncrementalProfit runs right after this in both onClick and onBind, and hides them
        // again when the item has no incremental profit.
        binding.blockFeeReportProfitIncrementalTitle.visibility = if (isExpanded) View.VISIBLE else View.GONE
        binding.blockFeeReportProfitIncrementalValue.visibility = if (isExpanded) View.VISIBLE else View.GONE
        binding.blockFeeReportFeeTitle.visibility = if (isExpanded) View.VISIBLE else View.GONE
        binding.blockFeeReportFeeValue.visibility = if (isExpanded) View.VISIBLE else View.GONE
        binding.blockFeeReportProfitFormula.visibility = if (isExpanded) View.VISIBLE else View.GONE
        // With a null item the comparison is false, so the note stays hidden.
        binding.blockFeeReportNoIncrementalProfitText.visibility = if (isExpanded && item?.hasIncrementalProfit == false) View.VISIBLE else View.GONE

    }


    /**
     * Overrides the rows that setExpanded just set: they show only when the row is expanded and
     * has incremental profit. For example, expanded with hasIncrementalProfit false hides five
     * rows and shows the note in their place.
     */
    private fun setHasIncrementalProfit(hasIncrementalProfit: Boolean) {
        // A null item counts as collapsed, which hides every view this method touches.
        val expanded = item?.isExpanded ?: false
        binding.blockFeeReportProfitIncrementalTitle.visibility = if (hasIncrementalProfit && expanded) View.VISIBLE else View.GONE
        binding.blockFeeReportProfitIncrementalValue.visibility = if (hasIncrementalProfit && expanded) View.VISIBLE else View.GONE
        binding.blockFeeReportFeeTitle.visibility = if (hasIncrementalProfit && expanded) View.VISIBLE else View.GONE
        binding.blockFeeReportFeeValue.visibility = if (hasIncrementalProfit && expanded) View.VISIBLE else View.GONE
        binding.blockFeeReportProfitFormula.visibility = if (hasIncrementalProfit && expanded) View.VISIBLE else View.GONE
        binding.blockFeeReportNoIncrementalProfitText.visibility = if (!hasIncrementalProfit && expanded) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View) {
        when {
            v == binding.root ||
            v == binding.blockFeeReportPeriodTitle ||
            v == binding.blockFeeReportTotalFee ||
            v == binding.blockFeeReportExpandButton -> item?.let {
                // Toggles the stored state with animation, so a collapsed item expands and an
                // expanded one collapses.
                setExpanded(!it.isExpanded, true)
                setHasIncrementalProfit(it.hasIncrementalProfit)
                // The listener gets the report item after the layout change has been queued.
                it.clickListener?.onItemClicked(it.reportItem)
            }
            // Hint taps only notify the listener; they leave the expanded state alone.
            v == binding.blockFeeReportProfitInceptionTitleText -> item?.let { it.clickListener?.onProfitSinceInceptionHintClicked() }
            v == binding.blockFeeReportProfitThresholdTitleText -> item?.let { it.clickListener?.onProfitThresholdHintClicked() }
            v == binding.blockFeeReportProfitIncrementalTitleText -> item?.let { it.clickListener?.onProfitIncrementalHintClicked() }
        }
    }

    override fun onBind(item: ReportSummaryItem) {
        super.onBind(item)
        binding.blockFeeReportPeriodTitle.text = item.titleDateStart
        binding.blockFeeReportTotalFee.text = item.titleFeeText
        binding.blockFeeReportBillingPeriodTitleText.text = item.titlePeriod
        binding.blockFeeReportProfitInceptionValue.text = item.profitInceptionText
        binding.blockFeeReportProfitThresholdValue.text = item.profitThresholdText
        binding.blockFeeReportProfitIncrementalValue.text = item.profitIncrementalText
        binding.blockFeeReportFeeValue.text = item.feeText
        binding.blockFeeReportProfitFormula.text = item.profitFormulaText
        // The note reads one string when profit since inception is positive and the other string
        // when it is not.
        binding.blockFeeReportNoIncrementalProfitText.text = if (item.isProfitSinceInceptionPositive) context.getString(R.string.investment_details_no_incremental) else context.getString(R.string.investment_details_due_to_carried)
        // No animation here, so a reused holder snaps straight to the new item's state instead of
        // animating from the previous item's state.
        setExpanded(item.isExpanded, false)
        setHasIncrementalProfit(item.hasIncrementalProfit)
    }
}
