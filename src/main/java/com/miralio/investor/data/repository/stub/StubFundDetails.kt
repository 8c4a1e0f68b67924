/*
 * Builds one FundDetails on first use, and every reader then shares it. Its trader comes from the
 * stub entities, and its creation time is parsed with the shared stub date format.
 */
package com.miralio.investor.data.repository.stub

import com.miralio.investor.domain.entity.stub.STUB_TRADER_TRL_HIGH
import java.math.BigDecimal
import unnamed.AllocationType
import unnamed.Commission
import unnamed.Fund
import unnamed.FundAccess
import unnamed.FundDetails
import unnamed.PeriodType
import unnamed.ResultType
import unnamed.STUB_SDF

/**
 * The fund StubFundRepository serves: open, approved for the user, with a 20% performance fee and
 * the stub trader of high reliability.
 */
val STUB_FUND_DETAILS: FundDetails by lazy {
    // lazy builds the value once and is synchronised by default, so all readers see the same
    // instance.
    FundDetails(
        id = 1,
        name = "Stub fund",
        description = "line 1\nline 2\nline 3",
        allocationType = AllocationType.LOT_ALLOCATION,
        minInvestment = BigDecimal(5),
        maxInvestment = BigDecimal(120),
        access = FundAccess(FundAccess.FundAccessState.APPROVED, null, null),
        commissions = listOf(Commission(ResultType.PERFORMANCE, PeriodType.TRADING_PERIOD, 20.0)),
        trader = STUB_TRADER_TRL_HIGH,
        created = STUB_SDF.parse("01.01.2021 10:00:00")!!,
        poaSigned = true,
        isManualStart = false,
        state = Fund.FundState.OPEN,
        poaId = null,
        restrictions = emptyList(),
    )
}
