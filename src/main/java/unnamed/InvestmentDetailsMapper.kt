/*
 * Copies an API investment into the domain Investment field by field. State, stop mode and
 * allocation type are turned from strings into their types, and the nested fund and orders are
 * flattened into top-level fields.
 */
package unnamed

/** An investment of the API (details, stop, cancel stop) to the domain model. */
object InvestmentDetailsMapper : Mapper<ApiInvestmentDetails, Investment> {
    /**
     * A null stopMode stays null and is not converted; fund and orders are read without null
     * checks, so both are always present on the input.
     */
    override fun mapTo(from: ApiInvestmentDetails) = Investment(
        id = from.id,
        currency = from.currency,
        state = ServerStatus.fromString(from.state),
        createdAt = from.createdAt,
        startedAt = from.startedAt,
        stoppedAt = from.stoppedAt,
        stopRequestedAt = from.stopRequestedAt,
        investmentAmount = from.investmentAmount,
        stopMode = from.stopMode?.let { MarginEventType.fromString(it) },
        stopDue = from.stopDue,
        fundId = from.fund.id,
        fundName = from.fund.name,
        investmentStopDelay = from.fund.investmentStopDelay,
        allocationType = AllocationType.fromString(from.fund.allocationType),
        netEquity = from.netEquity,
        netReturn = from.netReturn,
        netProfit = from.netProfit,
        grossEquity = from.grossEquity,
        grossReturn = from.grossReturn,
        grossProfit = from.grossProfit,
        dividends = from.dividends,
        commission = from.commission,
        commissionTotal = from.commissionTotal,
        coefficientChange = from.coefficientChange?.lastChange?.let {
            // Built only when coefficientChange and its lastChange are both non-null, with
            // lastChange as the second argument; a change that has a reason and a value but no
            // lastChange yields a null coefficientChange.
            InvestmentDetailsCoefficient(
                InvestmentDetailsCoefficient.Reason.fromString(from.coefficientChange.reason), it,
                from.coefficientChange.value, from.coefficientChange.previousValue, from.coefficientChange.significantChange
            )
        },
        openOrders = from.orders.open,
        closedOrders = from.orders.closed,
        isShowOrders = from.fund.isShowOrders,
        isManualStart = from.isManualStart
    )
}
