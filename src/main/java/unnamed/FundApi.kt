/*
 * Describes the fund operations as RxJava Singles, each emitting one value or an error. connect
 * turns a code into a Long, getFundsList pages by offset and limit, and the rest take a fund id
 * for details, bounds, statistics and Poa steps. The exception is downloadPoaDocument, which takes
 * a Poa id and the target File. Instrument breakdowns default to VOLUME order, and reliability
 * levels leave period and page null unless given.
 */
package unnamed

import java.io.File
import io.reactivex.rxjava3.core.Single

interface FundApi {
    fun connect(code: String): Single<Long>
    fun getFundsList(offset: Int, limit: Int): Single<FundsPage>
    fun getById(id: Long): Single<FundDetails>
    fun request(id: Long): Single<FundDetails>
    fun getBounds(id: Long): Single<FundBounds>
    fun getFundTradingInstruments(
        id: Long,
        orderBy: SymbolBreakdown.BreakdownOrder = SymbolBreakdown.BreakdownOrder.VOLUME
    ): Single<SymbolBreakdown>

    fun getFundTradingPerformance(id: Long): Single<FundTradingPerformance>
    fun getTotalStats(id: Long): Single<FundTotalStats>
    fun getDrawDownMonthlyStats(id: Long): Single<DailyReturnStats>
    fun getReturnStats(id: Long): Single<ReturnStats>
    fun getReturnDailyStats(id: Long): Single<DailyReturnStats>
    fun getReturnMonthlyStats(id: Long): Single<DailyReturnStats>
    fun getTradingReliabilityLevel(
        id: Long,
        period: String? = null,
        page: Int? = null
    ): Single<LevelReport>

    fun getTradingReliabilityTotals(id: Long): Single<TradingReliabilityTotals>
    fun getPoaDetails(id: Long): Single<PoaDetails>
    fun agreeWithPoa(id: Long): Single<PoaAgreeDetails>

    fun downloadPoaDocument(
        poaId: Long,
        filePath: File
    ): Single<File>
}
