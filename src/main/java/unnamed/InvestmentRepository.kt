/*
 * Declares investment operations and queries as RxJava Singles, covering placement, stopping,
 * paged listings, orders, fees and portfolio totals.
 */
package unnamed

import java.math.BigDecimal
import io.reactivex.rxjava3.core.Single

interface InvestmentRepository {
    fun invest(fundId: Long, amount: BigDecimal, commission: Commission): Single<Investment3>
    fun stopInvestment(id: Long): Single<Investment>
    fun cancelStopInvestment(id: Long): Single<Investment>
    /**
     * Paging uses offset and limit, and the results are filtered by server status.
     */
    fun getInvestments(offset: Int, limit: Int, status: ServerStatus): Single<PagedListWithTotals>
    fun getDetails(id: Long): Single<Investment>
    /**
     * Open and closed orders share the same filter type and the same result type.
     */
    fun getOpenOrders(id: Long, filter: Order.Filter): Single<PagedResult2>
    fun getClosedOrders(id: Long, filter: Order.Filter): Single<PagedResult2>
    fun getFeeReport(investmentId: Long, offset: Int, limit: Int): Single<FeeReport>
    fun getPortfolioTotals(): Single<PortfolioTotals>
}
