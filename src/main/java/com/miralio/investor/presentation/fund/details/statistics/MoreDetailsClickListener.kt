/*
 * A function object: invoking it calls onReturnMoreDetailsClicked, so it fits wherever a () ->
 * Unit is expected.
 */
package com.miralio.investor.presentation.fund.details.statistics

/**
 * The "more details" link of the return card: opens the cumulative return article.
 */
class MoreDetailsClickListener(private val viewModel: FundDetailsStatisticsViewModel) : () -> Unit {
    override fun invoke() = viewModel.onReturnMoreDetailsClicked()
}
