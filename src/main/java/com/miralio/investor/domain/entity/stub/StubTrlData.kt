/*
 * Lazily built sample reliability data: one totals object, plus LevelReport series with zero, one,
 * two and thirty points.
 */
package com.miralio.investor.domain.entity.stub

import java.util.Date
import kotlin.random.Random
import unnamed.Level2 as Level
import unnamed.LevelReport
import unnamed.STUB_SDF
import unnamed.TradingReliabilityTotals

/**
 * The timestamp passed as updated is taken on first access, because lazy builds the object only
 * then; every score level uses the same (50, 100) pair.
 */
val STUB_TRL_TOTALS: TradingReliabilityTotals by lazy {
    TradingReliabilityTotals(
        current = TradingReliabilityTotals.Current(
            updated = Date(),
            day30Lag = 12,
            reliabilityLevel = TradingReliabilityTotals.Current.ScoreLevel(50, 100),
            safetyScore = TradingReliabilityTotals.Current.ScoreLevel(50, 100),
            varScore = TradingReliabilityTotals.Current.ScoreLevel(50, 100),
            extentScore = TradingReliabilityTotals.Current.ScoreLevel(50, 100),
            tradingDays = TradingReliabilityTotals.Current.ScoreLevel(50, 100),
            day7Lag = 30,
            group = Level.HIGH,
        ),
        groupUpperBounds = intArrayOf(30, 70, 100)
    )
}

/**
 * Series with no points.
 */
val STUB_TRL_EMPTY: LevelReport by lazy {
    LevelReport(
        total = 0,
        reports = listOf()
    )
}

/**
 * total is 0 here, as in every LevelReport stub in this file, whatever the number of points.
 */
val STUB_TRL_1_POINT: LevelReport by lazy {
    val date1: Date = STUB_SDF.parse("01.10.2022 10:00:00")
    val values = listOf(
        LevelReport.LevelData(date1, 50)
    )
    LevelReport(
        total = 0,
        reports = values
    )
}

val STUB_TRL_2_POINTS: LevelReport by lazy {
    val date1: Date = STUB_SDF.parse("01.10.2022 10:00:00")
    val first = LevelReport.LevelData(date1, 50)
    val date2: Date = STUB_SDF.parse("02.10.2022 10:00:00")
    val values = listOf(
        first,
        LevelReport.LevelData(date2, 100),
    )
    LevelReport(
        total = 0,
        reports = values
    )
}

/**
 * Values rise evenly from 0 at index 1 to 100 at index 30.
 */
val STUB_TRL_30_POINTS_0_TO_100: LevelReport by lazy {
    val values = ArrayList<LevelReport.LevelData>()
    for (index in 1..30) {
        // An index below 10 gets a leading zero, so index 7 gives the prefix "07".
        val date: Date = STUB_SDF.parse("${if (index < 10) "0" else ""}$index.10.2022 10:00:00")
        // Multiplying before the integer division keeps precision; index 15 gives 1400 / 29 = 48.
        val value = 100 * (index - 1) / 29
        values.add(LevelReport.LevelData(date, value))
    }
    LevelReport(
        total = 0,
        reports = values
    )
}

val STUB_TRL_30_POINTS_RANDOM: LevelReport by lazy {
    val values = ArrayList<LevelReport.LevelData>()
    // Seeding with the current time gives a different series in each process, while lazy keeps it
    // fixed within one run.
    val random = Random(Date().time)
    for (index in 1..30) {
        val date: Date = STUB_SDF.parse("${if (index < 10) "0" else ""}$index.10.2022 10:00:00")
        // The upper bound is exclusive, so values fall in 0..100 inclusive.
        val value = random.nextInt(0, 101)
        values.add(LevelReport.LevelData(date, value))
    }
    LevelReport(
        total = 0,
        reports = values
    )
}
