/*
 * Loads the investment history for the portfolio screen as 30-item pages and hands the results to
 * the shared base view model, with grouping turned on. Each loadInvestments call first tells
 * pagingListener that a load is starting, then runs the use case, and the outcome flows back into
 * the base class through its success or error method.
 */
package com.miralio.investor.presentation.maintabs.portfolio.history

import com.miralio.investor.presentation.DialogRequests
import com.miralio.investor.presentation.maintabs.portfolio.common.BasePortfolioInvestmentsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import unnamed.InvestmentState
import unnamed.InvestmentsHistoryUseCase
import unnamed.Navigator
import unnamed.ScreenName

@HiltViewModel
class InvestmentsHistoryViewModel @Inject constructor(
    appState: DialogRequests,
    analytics: Analytics,
    portfolioState: InvestmentState,
    router: Navigator,
    private val getHistoryInvestments: InvestmentsHistoryUseCase
) : BasePortfolioInvestmentsViewModel(appState, analytics, portfolioState, router) {

    override val screenName: ScreenName
        get() = ScreenName.PORTFOLIO

    override val isNeedGrouping: Boolean
        get() = true

    /**
     * The same page size of 30 goes to getOffset and to limit, so change both together or pages
     * will not line up.
     */
    override fun loadInvestments(refresh: Boolean) {
        // The refresh flag is passed both here and to onInvestmentsLoadSuccess, so the start and
        // the end of one load see the same value.
        pagingListener.onLoadingStart(refresh)
        val params = InvestmentsHistoryUseCase.Params(
            offset = pagingListener.getOffset(30),
            limit = 30,
            lifeCycleOwner = this,
            withLoading = false
        )
        // On failure the error value is dropped and only onInvestmentsLoadError is called.
        getHistoryInvestments.execute(
            params,
            { onInvestmentsLoadSuccess(it, refresh) },
            { onInvestmentsLoadError() }
        )
    }
}
