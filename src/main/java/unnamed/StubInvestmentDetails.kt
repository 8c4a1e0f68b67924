/*
 * Fixed sample investments: a pending lot-allocation base and three copies that change status,
 * valuation time, fee visibility or allocation type. Times are parsed with
 * DateFormatHolder.STUB_SDF.
 */
package unnamed

val STUB_INV_DETAILS_LA_MANUAL_PENDING = Investment(
    id = 12345,
    uniqueKey =  "NIS",
    status = ServerStatus.PENDING,
    submitDate = DateFormatHolder.STUB_SDF.parse("01.11.2022 12:16:00")!!,
    amount = 100.0,
    orderId = 98765L,
    strategyName = "Stub fund",
    volume = 3L,
    type = AllocationType.LOT_ALLOCATION,
    sharePrice = 100.toBigDecimal(),
    profitRate = 3.45,
    accountType = 23,
    coefficient = InvestmentDetailsCoefficient(coefficient = 0.1543),
    feeShown = true
    )

val STUB_INV_DETAILS_LA_MANUAL_ACTIVE = STUB_INV_DETAILS_LA_MANUAL_PENDING.copy(
    status = ServerStatus.ACTIVE,
    valuationDate = DateFormatHolder.STUB_SDF.parse("01.11.2022 12:20:00")
)

val STUB_INV_DETAILS_LA_INSTANT_ACTIVE = STUB_INV_DETAILS_LA_MANUAL_PENDING.copy(
    status = ServerStatus.ACTIVE,
    valuationDate = DateFormatHolder.STUB_SDF.parse("01.11.2022 12:16:25"),
    feeShown = false
)

/**
 * The equity allocation copy drops the coefficient and hides the fee while keeping the base's
 * pending status.
 */
val STUB_INV_DETAILS_EA_INSTANT_PENDING = STUB_INV_DETAILS_LA_MANUAL_PENDING.copy(
    type = AllocationType.EQUITY_ALLOCATION,
    coefficient = null,
    feeShown = false
)
