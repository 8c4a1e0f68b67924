/*
 * Maps an investments page, with its active and stopped totals, to the domain list: one
 * InvestmentListItem per entry.
 */
package com.miralio.investor.data.rest.mapper

import unnamed.AllocationType
import unnamed.Investment2
import unnamed.InvestmentListItem
import unnamed.MarginEventType
import unnamed.PagedListWithTotals
import unnamed.ServerStatus
import unnamed.TotalsResponse

/** A page of GET pmi/investments/ with the active/stopped counts to the domain list. */
object InvestmentListDataMapper {

    fun mapTo(from: TotalsResponse) = PagedListWithTotals(
        from.total,
        from.result.map(::mapItem),
        PagedListWithTotals.Totals(from.totals.active, from.totals.stopped)
    )

    /**
     * The arguments are positional and several share a type (the equity, return and profit
     * amounts, and the dates), so they must follow the parameter order of InvestmentListItem; a
     * swap would still compile. A missing stopMode stays null instead of going through fromString.
     */
    private fun mapItem(from: Investment2) = InvestmentListItem(
        from.id, from.currency, ServerStatus.fromString(from.state), from.createdAt, from.stoppedAt,
        from.stopRequestedAt, from.investmentAmount, from.stopMode?.let { MarginEventType.fromString(it) }, from.stopDue,
        InvestmentListItem.Fund(
            from.fund.fundId, from.fund.fundName, AllocationType.fromString(from.fund.allocationType), from.fund.investmentStopDelay
        ),
        from.netEquity, from.netReturn, from.netProfit, from.grossEquity, from.grossReturn, from.grossProfit,
        from.startedAllocationAt
    )
}
