/*
 * Lazily built sample trader profiles; each later stub copies the one before and changes only the
 * reliability fields, and the name in the first copy.
 */
package com.miralio.investor.domain.entity.stub

import unnamed.Level2 as Level
import unnamed.STUB_SDF
import unnamed.TraderProfile
import unnamed.ReliabilityLevel as TrlLevel

/**
 * Baseline profile with reliabilityLevel set to null.
 */
val STUB_TRADER_NO_TRL: TraderProfile by lazy {
    TraderProfile(
        name = "Trader A",
        uuid = "111",
        country = "Cyprus",
        photo = "https://picsum.photos/200",
        bio = "line 1\nline 2\nline 3",
        contacts = "+15550100100 https://t.me/sample_contact",
        reliabilityLevel = null,
        registrationDate = STUB_SDF.parse("01.01.2021 10:00:00")
    )
}

/**
 * Reading this value first initializes STUB_TRADER_NO_TRL, since copy keeps every other field from
 * it.
 */
val STUB_TRADER_TRL_HIGH: TraderProfile by lazy {
    STUB_TRADER_NO_TRL.copy(
        name = "Trader B",
        reliabilityLevel = TrlLevel(
        value = 80,
        valueLag = 5,
        group = Level.HIGH
    ))
}

/**
 * Keeps the name "Trader B" and swaps the reliability level for one with more digits, 77777 and
 * 555.
 */
val STUB_TRADER_TRL_HIGH_LONG_STRINGS: TraderProfile by lazy {
    STUB_TRADER_TRL_HIGH.copy(reliabilityLevel = TrlLevel(
        value = 77777,
        valueLag = 555,
        group = Level.HIGH
    ))
}
