/*
 * Builds the portfolio investment list shown on screen. Subclasses fetch pages through
 * loadInvestments and report back through onInvestmentsLoadSuccess or onInvestmentsLoadError,
 * which update the paging listener and add rows. Each page becomes rows, grouped by day only when
 * isNeedGrouping is set, with an extra pending-allocation or stop-requested row after a qualifying
 * investment. The rows gathered so far are posted to investmentsLive. A refresh signal from the
 * shared portfolio state clears everything, posts null as a loading marker and reloads with
 * refresh set.
 */
package com.miralio.investor.presentation.maintabs.portfolio.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.R
import com.miralio.investor.presentation.DialogRequests
import com.miralio.investor.presentation.common.dialog.hint.HintDialogParams
import com.miralio.investor.presentation.investment.details.summary.InvestmentDetailsSummaryViewModel
import com.miralio.investor.presentation.mvvm.BaseViewModel
import com.miralio.investor.presentation.utils.listener.PaginationScrollListener
import java.util.concurrent.Callable
import unnamed.Analytics
import unnamed.TotalNumberOfActiveInvestmentsProperty
import unnamed.AllocationType
import io.reactivex.rxjava3.core.Single
import unnamed.DayGrouper
import unnamed.DayGroupRow
import unnamed.InvestmentItemRow
import unnamed.InvestmentListItem
import unnamed.InvestmentState
import unnamed.ServerStatus as InvestmentStatus
import unnamed.PagedListWithTotals as InvestmentsResponse
import unnamed.PendingAllocationRow
import unnamed.PortfolioClickInvestmentEvent
import unnamed.PortfolioGroupItem
import unnamed.Navigator
import unnamed.ScreenName
import unnamed.PortfolioStopRequestItem as StopRequestedRow
import unnamed.TotalInvestmentsCountProperty

/**
 * BasePortfolioInvestmentsViewModel
 *
 * Render investment list with pagination or with investment groups
 */
abstract class BasePortfolioInvestmentsViewModel(
	private val appState: DialogRequests,
	private val analytics: Analytics,
	private val portfolioState: InvestmentState,
	private val router: Navigator
) : BaseViewModel(appState.app, analytics) {

	/**
	 * Holds the rows of every page loaded since the last clear; postInvestments posts this same
	 * mutable list object.
	 */
	private val investments = mutableListOf<DayGroupRow>()
	/**
	 * A null value marks loading (see postLoading); otherwise it carries the current rows.
	 */
	private val investmentsLiveData = MutableLiveData<List<DayGroupRow>?>()
	val investmentsLive: LiveData<List<DayGroupRow>?> = investmentsLiveData
	/**
	 * Kept across pages and cleared only together with investments, so day grouping can continue
	 * over page boundaries.
	 */
	private val groups = LinkedHashSet<PortfolioGroupItem>()

	open val isNeedGrouping: Boolean = false

	/**
	 * Created on first access and given loadInvestments as its load callback.
	 */
	val pagingListener: PaginationScrollListener by lazy {
		PaginationScrollListener(
			5, 30,
			::loadInvestments
		)
	}

	private fun clearInvestments() {
		investments.clear()
		groups.clear()
	}

	private fun getPortfolioItems(
		items: List<InvestmentListItem>, groups: LinkedHashSet<PortfolioGroupItem>?
	): List<DayGroupRow> {
		// With a group set, DayGrouper builds the rows; otherwise each item becomes one
		// InvestmentItemRow. The result is copied into a mutable list so that extra rows can be
		// inserted.
		val portfolioItems = (groups?.let {
			DayGrouper.groupByDay(
				items, groups
			)
		}
			?: items.map { InvestmentItemRow(it) }).toMutableList()

		// Walks backwards so that inserting at i + 1 never shifts rows not yet visited. For
		// example, [A, B] gets y after B first and x after A next, giving [A, x, B, y].
		for (i in portfolioItems.size - 1 downTo 0) {
			val item = portfolioItems[i]
			if (item is InvestmentItemRow) {
				// A missing stopDue becomes 0.
				val stopDueInMills = item.investment.stopDue?.toLong() ?: 0L
				val isPendingLotAllocation = (item.investment.state == InvestmentStatus.PENDING
					&& item.investment.fund.allocationType == AllocationType.LOT_ALLOCATION)
				val isStopRequested = (item.investment.state != InvestmentStatus.STOPPED &&
					item.investment.stopRequestedAt != null)
				// The pending check comes first, so an investment that matches both cases gets
				// only the pending row.
				when {
					isPendingLotAllocation -> portfolioItems.add(
						i + 1,
						PendingAllocationRow
					)
					isStopRequested ->
						portfolioItems.add(
							i + 1,
							StopRequestedRow(
								stopDueInMills,
								item.investment.startedAllocationAt != null,
								item.investment.fund.allocationType
							)
						)
				}
			}
		}
		return portfolioItems
	}

	private fun observePortfolioRefresh() {
		portfolioState.refreshTrigger.liveChanges.subscribeBy("refresh",
			{
				// Old rows are dropped and the loading marker is posted before the reload starts.
				clearInvestments()
				postLoading()
				loadInvestments(true)
			}
		)
	}

	private fun postInvestments() {
		investmentsLiveData.postValue(investments)
	}

	private fun postLoading() {
		investmentsLiveData.postValue(null)
	}

	private fun updateGroups(items: List<InvestmentListItem>, refresh: Boolean) {
		// With refresh set, rows from earlier pages are removed before the new page is added.
		if (refresh) clearInvestments()
		val invGroups = Single.fromCallable(Callable {
			val portfolioItems = getPortfolioItems(items, if (isNeedGrouping) groups else null)
			// Rows are added only after building succeeds, so a failure leaves investments
			// unchanged for the fallback below.
			investments.addAll(portfolioItems)
		})
		invGroups.subscribeBy(
			"update_groups",
			{
				postInvestments()
			},
			{
				// If building fails, the page is shown as plain rows, with no grouping and no
				// extra rows.
				investments.addAll(items.map { InvestmentItemRow(it) })
				postInvestments()
			}
		)
	}

	override fun doCreate() {
		super.doCreate()
		observePortfolioRefresh()
	}

	abstract override val screenName: ScreenName

	abstract fun loadInvestments(refresh: Boolean = false)

	fun onHowStopWorksHintClicked(duration: String) {
		appState.requestHintDialog(
			HintDialogParams(
				titleRes = R.string.hint_title_how_stop_investment_works,
				textRes = R.string.hint_message_investment_works,
				iconResId = R.drawable.ic_hint_info,
				parameter = arrayOf(duration)
			)
		)
	}

	fun onInvestmentClick(item: InvestmentListItem) {
		analytics.event(
			PortfolioClickInvestmentEvent(
				investmentId = item.id,
				fundId = item.fund.fundId,
				fundName = item.fund.fundName,
				grossEquity = item.grossEquity,
				grossReturn = item.grossReturn,
				status = item.state.code,
				allocationType = item.fund.allocationType.type,
				screenName = screenName
			)
		)
		InvestmentDetailsSummaryViewModel.navigate(router,
			item.id,
			item.state.toString())
	}

	fun onInvestmentsLoadError() {
		pagingListener.onLoadingError()
	}

	fun onInvestmentsLoadSuccess(response: InvestmentsResponse, refresh: Boolean) {
		val activeCount = response.totals.active
		// The total counts active and stopped investments, so 3 active and 2 stopped gives 5.
		val totalCount = activeCount + response.totals.stopped
		analytics.addUserProperty(TotalInvestmentsCountProperty(totalCount))
		analytics.addUserProperty(TotalNumberOfActiveInvestmentsProperty(activeCount))
		// The listener gets the size of the raw page, not the number of rows built from it.
		pagingListener.onLoadingComplete(response.data.size)
		updateGroups(response.data, refresh)
	}

	fun onPageSelected() {
		// Reloads with refresh set; existing rows stay visible until the response clears them in
		// updateGroups.
		loadInvestments(true)
	}

}
