package com.miralio.investor.domain.entity.stub

import unnamed.Level
import unnamed.STUB_SDF
import unnamed.TraderProfile
import unnamed.TrlLevel

/**
 * Base profile with no reliability level (trl null). The other stubs copy it and change only some
 * fields.
 */
val STUB_TRADER_NO_TRL: TraderProfile by lazy {
    TraderProfile(
        name = "Trader A",
        traderId = "111",
        country = "Cyprus",
        avatar = "https://picsum.photos/200",
        description = "line 1\nline 2\nline 3",
        contacts = "+15550100100 https://t.me/sample_contact",
        trl = null,
        joined = STUB_SDF.parse("01.01.2021 10:00:00")
    )
}

val STUB_TRADER_TRL_HIGH: TraderProfile by lazy {
    STUB_TRADER_NO_TRL.copy(
        name = "Trader B",
        trl = TrlLevel(
        avgRiskValuePercentage = 80,
        maxAllowableReturnValuePercentage = 5,
        level = Level.HIGH
    ))
}

/**
 * Oversized percentages such as 77777 and 555 test how the layout handles long numbers. The name
 * "Trader B" comes from the copied profile.
 */
val STUB_TRADER_TRL_HIGH_LONG_STRINGS: TraderProfile by lazy {
    STUB_TRADER_TRL_HIGH.copy(trl = TrlLevel(
        avgRiskValuePercentage = 77777,
        maxAllowableReturnValuePercentage = 555,
        level = Level.HIGH
    ))
}
