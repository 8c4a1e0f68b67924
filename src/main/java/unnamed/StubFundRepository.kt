/*
 * Implements FundApi by delegating most calls to a real FundRepository, while fund details,
 * trading reliability data, bounds, request and connect return fixed stub values instead. This
 * lets the rest of the app run against canned data for those endpoints while other data stays
 * live. Stubbed calls ignore their extra arguments and never reach the real repository.
 */
package unnamed

import com.miralio.investor.data.repository.stub.STUB_FUND_DETAILS
import com.miralio.investor.domain.entity.stub.STUB_TRL_30_POINTS_0_TO_100
import com.miralio.investor.domain.entity.stub.STUB_TRL_TOTALS
import java.io.File
import java.math.BigDecimal
import javax.inject.Inject
import io.reactivex.rxjava3.core.Single

class StubFundRepository @Inject constructor(
  private val realRepo: FundRepository,
) : FundApi {

  override fun getFundsList(offset: Int, limit: Int): Single<FundsPage> =
    realRepo.getFundsList(offset, limit)

  /**
   * Returns the shared stub details with only the id swapped, so every id yields the same fund
   * contents.
   */
  override fun getById(id: Long): Single<FundDetails> =
    Single.just(STUB_FUND_DETAILS.copy(id = id))

  override fun getReturnStats(id: Long): Single<ReturnStats> =
    realRepo.getReturnStats(id)

  override fun getTotalStats(id: Long): Single<FundTotalStats> =
    realRepo.getTotalStats(id)

  override fun getReturnDailyStats(id: Long): Single<DailyReturnStats> =
    realRepo.getReturnDailyStats(id)

  override fun getReturnMonthlyStats(id: Long): Single<DailyReturnStats> =
    realRepo.getReturnMonthlyStats(id)

  override fun getDrawDownMonthlyStats(id: Long): Single<DailyReturnStats> =
    realRepo.getDrawDownMonthlyStats(id)

  /**
   * period and page are ignored, so every page returns the same stub report.
   */
  override fun getTradingReliabilityLevel(
    id: Long,
    period: String?,
    page: Int?,
  ): Single<LevelReport> =
    Single.just(STUB_TRL_30_POINTS_0_TO_100)

  override fun getTradingReliabilityTotals(id: Long): Single<TradingReliabilityTotals> =
    Single.just(STUB_TRL_TOTALS)

  override fun getFundTradingInstruments(
    id: Long,
    orderBy: SymbolBreakdown.BreakdownOrder,
  ): Single<SymbolBreakdown> =
    realRepo.getFundTradingInstruments(id, orderBy)

  override fun getFundTradingPerformance(id: Long): Single<FundTradingPerformance> =
    realRepo.getFundTradingPerformance(id)

  /**
   * Fixed bounds of 5 to 120 for every fund id.
   */
  override fun getBounds(id: Long): Single<FundBounds> =
    Single.just(
      FundBounds(
        min = BigDecimal(5),
        max = BigDecimal(120),
      )
    )

  override fun getPoaDetails(id: Long): Single<PoaDetails> =
    realRepo.getPoaDetails(id)

  override fun downloadPoaDocument(poaId: Long, filePath: File): Single<File> =
    realRepo.downloadPoaDocument(poaId, filePath)

  override fun agreeWithPoa(id: Long): Single<PoaAgreeDetails> =
    realRepo.agreeWithPoa(id)

  /**
   * Behaves like getById: nothing is sent to the real repository.
   */
  override fun request(id: Long): Single<FundDetails> =
    Single.just(STUB_FUND_DETAILS.copy(id = id))

  /**
   * Any code connects to the same fixed id, 12345.
   */
  override fun connect(code: String): Single<Long> =
    Single.just(12345L)

}
