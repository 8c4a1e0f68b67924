/*
 * Fund overview state shared within the activity-retained scope, held as lazily created
 * ValueStores, each keyed by a string label. The totalStats and instrumentsOrderBy stores are
 * given initial values: a default FundTotalStats() and VOLUME ordering. clear() resets every store
 * except instrumentsOrderBy, so the chosen instrument order survives a reset.
 */
package com.miralio.investor.presentation.fund.details.overview

import com.miralio.investor.data.store.ValueStore
import dagger.hilt.android.scopes.ActivityRetainedScoped
import java.math.BigDecimal
import javax.inject.Inject
import unnamed.AccountData
import unnamed.AppConfigProvider
import unnamed.BaseRetainedContext
import unnamed.FundDetails
import unnamed.FundTotalStats
import unnamed.SymbolBreakdown

@ActivityRetainedScoped
class FundOverviewStore @Inject constructor(appConfig: AppConfigProvider)
    : BaseRetainedContext(appConfig) {

    val agreeWithPoa by lazy { ValueStore<Boolean>(
            "agree") }

    val fundDetails by lazy { ValueStore<FundDetails>(
            "fund details") }

    /**
     * Only the EnoughForMinInvestment case of AccountData can be stored here.
     */
    val accountWithinBounds by lazy { ValueStore<AccountData.EnoughForMinInvestment>(
            "account") }

    val amountToInvest by lazy { ValueStore<BigDecimal>(
            "amount") }

    val refreshNeeded by lazy { ValueStore<Boolean>(
            "refresh") }

    val reviewNeeded by lazy { ValueStore<Boolean>(
            "review") }

    val startInvestment by lazy { ValueStore<Boolean>(
            "start-investment") }

    val totalStats by lazy { ValueStore(
            "total",
            FundTotalStats()
    ) }

    val instrumentsOrderBy by lazy { ValueStore(
            "instruments_orderby",
            SymbolBreakdown.BreakdownOrder.VOLUME
    ) }

    /**
     * Reading each lazy property here creates any store not yet used before clearing it.
     */
    fun clear() {
        agreeWithPoa.clearValue()
        fundDetails.clearValue()
        accountWithinBounds.clearValue()
        amountToInvest.clearValue()
        refreshNeeded.clearValue()
        reviewNeeded.clearValue()
        startInvestment.clearValue()
        totalStats.clearValue()
    }
}
