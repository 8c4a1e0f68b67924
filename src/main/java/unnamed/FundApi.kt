package unnamed

import java.io.File
import io.reactivex.rxjava3.core.Single as gb3

interface FundApi {
    fun connect(code: String): gb3<Long>
    /**
     * Pages are selected by offset and limit.
     */
    fun getFundsList(offset: Int, limit: Int): gb3<FundsPage>
    fun getById(id: Long): gb3<FundDetails>
    fun request(id: Long): gb3<FundDetails>
    fun getBounds(id: Long): gb3<FundBounds>
    /**
     * Instruments are ordered by volume unless another order is passed.
     */
    fun getFundTradingInstruments(
        id: Long,
        orderBy: SymbolBreakdown.BreakdownOrder = SymbolBreakdown.BreakdownOrder.VOLUME
    ): gb3<SymbolBreakdown>

    fun getFundTradingPerformance(id: Long): gb3<FundTradingPerformance>
    fun getTotalStats(id: Long): gb3<FundTotalStats>
    fun getDrawDownMonthlyStats(id: Long): gb3<DailyReturnStats>
    fun getReturnStats(id: Long): gb3<ReturnStats>
    fun getReturnDailyStats(id: Long): gb3<DailyReturnStats>
    fun getReturnMonthlyStats(id: Long): gb3<DailyReturnStats>
    /**
     * Period and page are optional; null leaves them out of the request.
     */
    fun getTradingReliabilityLevel(
        id: Long,
        period: String? = null,
        page: Int? = null
    ): gb3<LevelReport>

    fun getTradingReliabilityTotals(id: Long): gb3<TradingReliabilityTotals>
    fun getPoaDetails(id: Long): gb3<PoaDetails>
    fun agreeWithPoa(id: Long): gb3<PoaAgreeDetails>

    /**
     * The document is written to filePath, and that File is emitted on success.
     */
    fun downloadPoaDocument(
        poaId: Long,
        filePath: File
    ): gb3<File>
}
