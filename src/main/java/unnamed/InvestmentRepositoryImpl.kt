/*
 * Implements InvestmentApi by sending each call to FundApi2 and turning the response into domain
 * types with a mapper. The api Lazy is resolved on every call, so FundApi2 is first created when a
 * method is used, not at injection. Only invest reads AuthStore. Errors from the remote Singles
 * pass through unchanged.
 */
package unnamed

import dagger.Lazy
import com.miralio.investor.data.rest.mapper.InvestmentListDataMapper
import com.miralio.investor.data.store.auth.AuthStore
import java.math.BigDecimal
import java.util.concurrent.Callable
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

@Singleton
class InvestmentRepositoryImpl @Inject constructor(
    private val api: Lazy<FundApi2>,
    private val authState: AuthStore
) : InvestmentApi {

    override fun getPortfolioTotals(): Single<PortfolioTotals> {
        return api.get()
            .getPortfolioTotals()
            .map { PortfolioSummaryMapper.mapTo(it) }
    }

    /**
     * The status enum is sent as its code.
     */
    override fun getInvestments(offset: Int, limit: Int, status: ServerStatus): Single<PagedListWithTotals> {
        return api.get()
            .getInvestments(offset, limit, status.code)
            .map { InvestmentListDataMapper.mapTo(it) }
    }

    override fun getDetails(id: Long): Single<Investment> {
        return api.get()
            .getInvestmentDetails(id)
            .map { InvestmentDetailsMapper.mapTo(it) }
    }

    override fun stopInvestment(id: Long): Single<Investment> {
        return api.get()
            .stopInvestment(id)
            .map { InvestmentDetailsMapper.mapTo(it) }
    }

    override fun cancelStopInvestment(id: Long): Single<Investment> {
        return api.get()
            .cancelStopInvestment(id)
            .map { InvestmentDetailsMapper.mapTo(it) }
    }

    /**
     * Building the request inside SingleFromCallable delays the commission mapping until
     * subscription, so a mapper exception arrives as the Single's error instead of being thrown
     * here. afcHeaders is likewise read only when flatMap runs.
     */
    override fun invest(fundId: Long, amount: BigDecimal, commission: Commission): Single<Investment3> {
        return SingleFromCallable(Callable { InvestmentRequest(fundId, amount, listOf(ScheduleMapper.mapFrom(commission))) })
            .flatMap { api.get().invest(it, authState.afcHeaders) }
            .map { Investment3Mapper.mapTo(it) }
    }

    /**
     * Filter skip and take are sent as offset and limit; the last argument negates hasNext, so a
     * response with hasNext false gives true.
     */
    override fun getOpenOrders(id: Long, filter: Order.Filter): Single<PagedResult2> {
        return api.get()
            .getInvestmentOpenOrders(id, filter.skip, filter.take)
            .map { PagedResult2(it.total, OrderMapper.mapTo(it.result), !it.hasNext) }
    }

    override fun getClosedOrders(id: Long, filter: Order.Filter): Single<PagedResult2> {
        return api.get()
            .getInvestmentClosedOrders(id, filter.skip, filter.take)
            .map { PagedResult2(it.total, OrderMapper.mapTo(it.result), !it.hasNext) }
    }

    override fun getFeeReport(investmentId: Long, offset: Int, limit: Int): Single<FeeReport> {
        return api.get()
            .getFeeReport(investmentId, offset, limit)
            .map { FeeReportMapper.mapTo(it) }
    }
}
