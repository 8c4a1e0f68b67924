package unnamed

import java.math.BigDecimal
import io.reactivex.rxjava3.core.Single as gb3

interface InvestmentRepository {
    fun invest(fundId: Long, amount: BigDecimal, commission: Commission): gb3<Investment3>
    fun stopInvestment(id: Long): gb3<Investment>
    fun cancelStopInvestment(id: Long): gb3<Investment>
    /**
     * Offset and limit page the results; the returned list also carries totals.
     */
    fun getInvestments(offset: Int, limit: Int, status: ServerStatus): gb3<PagedListWithTotals>
    fun getDetails(id: Long): gb3<Investment>
    fun getOpenOrders(id: Long, filter: Order.Filter): gb3<PagedResult2>
    fun getClosedOrders(id: Long, filter: Order.Filter): gb3<PagedResult2>
    fun getFeeReport(investmentId: Long, offset: Int, limit: Int): gb3<FeeReport>
    fun getPortfolioTotals(): gb3<PortfolioTotals>
}
