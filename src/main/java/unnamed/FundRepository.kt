/*
 * Implements FundApi by forwarding each call to FundApi2 and mapping the response into a domain
 * model with a matching mapper. Every method calls api.get() when invoked, so the dagger.Lazy
 * creates FundApi2 on first use rather than when this singleton is built. Fund list and detail
 * mappers also receive the configured image host URL. The document download streams the response
 * body into a file in a caller-given directory.
 */
package unnamed

import com.miralio.investor.data.rest.mapper.FundListMapper
import com.miralio.investor.data.rest.mapper.PoaDetailsMapper
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import okio.buffer
import okio.sink
import io.reactivex.rxjava3.core.Single

@Singleton
class FundRepository @Inject constructor(
    private val api: dagger.Lazy<FundApi2>,
    private val config: AppConfigProvider,
) : FundApi {
    companion object {
        /**
         * The name is fixed, so each download into the same directory replaces the previous file.
         */
        private const val POA_FILENAME = "Limited Power of Attorney.pdf"
        /**
         * Sent as the limit when fetching trading instruments, so only this many top entries are
         * requested.
         */
        const val FUND_INSTRUMENTS_TOP_COUNT = 6
    }

    /**
     * Only the id of the connect response is kept.
     */
    override fun connect(code: String): Single<Long> = api.get().connectFund(code).map { it.id }

    override fun agreeWithPoa(id: Long): Single<PoaAgreeDetails> =
        api.get().agreeWithPoa(id).map { PoaMapper.mapTo(it) }

    override fun getFundsList(offset: Int, limit: Int): Single<FundsPage> =
        api.get().getFunds(offset, limit).map { FundListMapper.mapTo(it, config.imagesHostUrl) }

    override fun getById(id: Long): Single<FundDetails> =
        api.get().getFund(id).map { FundMapper2.mapTo(it, config.imagesHostUrl) }

    /**
     * Sends a newly constructed RequestFundRequest and maps the reply like getById.
     */
    override fun request(id: Long): Single<FundDetails> =
        api.get().requestFund(id, RequestFundRequest()).map { FundMapper2.mapTo(it, config.imagesHostUrl) }

    override fun getPoaDetails(id: Long): Single<PoaDetails> =
        api.get().getPoaDetails(id).map { PoaDetailsMapper.mapTo(it) }

    override fun getReturnDailyStats(id: Long): Single<DailyReturnStats> =
        api.get().getFundDailyStats(id, InvestmentReturnType.RETURN_ROLLING.type).map { StatsMapper.mapDailyStats(it) }

    /**
     * Uses the same monthly endpoint as getReturnMonthlyStats; only the type value differs,
     * selecting drawdown instead of return data, and both map to DailyReturnStats.
     */
    override fun getDrawDownMonthlyStats(id: Long): Single<DailyReturnStats> =
        api.get().getFundMonthlyStats(id, InvestmentReturnType.DRAWDOWN_MONTHLY.type).map { StatsMapper.mapDailyStats(it) }

    override fun getReturnMonthlyStats(id: Long): Single<DailyReturnStats> =
        api.get().getFundMonthlyStats(id, InvestmentReturnType.RETURN_MONTHLY.type).map { StatsMapper.mapDailyStats(it) }

    override fun getReturnStats(id: Long): Single<ReturnStats> =
        api.get().getFundReturnStats(id).map { StatsMapper.mapReturnStats(it) }

    /**
     * orderBy is used twice: as the API query value and again by the mapper.
     */
    override fun getFundTradingInstruments(id: Long, orderBy: SymbolBreakdown.BreakdownOrder): Single<SymbolBreakdown> =
        api.get().getFundTradingInstruments(id, FUND_INSTRUMENTS_TOP_COUNT, orderBy.apiQueryValue)
            .map { AllocationMapper.mapTo(it, orderBy) }

    override fun getFundTradingPerformance(id: Long): Single<FundTradingPerformance> =
        api.get().getFundTradingPerformance(id).map { FundTradingPerformanceMapper.mapTo(it) }

    override fun getTradingReliabilityLevel(id: Long, period: String?, page: Int?): Single<LevelReport> =
        api.get().getReliabilityLevel(id, period, page).map { ReliabilityLevelMapper.mapTo(it) }

    override fun getTradingReliabilityTotals(id: Long): Single<TradingReliabilityTotals> =
        api.get().getReliabilityLevelTotals(id).map { ReliabilityLevelTotalsMapper.mapTo(it) }

    override fun getBounds(id: Long): Single<FundBounds> =
        api.get().getFundBounds(id).map { RangeMapper.mapTo(it) }

    override fun getTotalStats(id: Long): Single<FundTotalStats> =
        api.get().getFundTotalStats(id).map { StatsMapper.mapTotalStats(it) }

    /**
     * filePath is treated as a directory; the file is created inside it.
     */
    override fun downloadPoaDocument(poaId: Long, filePath: File): Single<File> = api.get().downloadPoaDocument(poaId)
        .flatMap {
            val file = File(filePath, POA_FILENAME)
            val sink = file.sink().buffer()
            // Reads the whole response body into the file before the Single emits.
            sink.writeAll(it.source())
            sink.close()
            Single.just(file)
        }

}
