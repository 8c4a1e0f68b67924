package unnamed

/** A fee of a fund: what it is charged on, how often, and its value (percent). */
data class Commission(val type: ResultType, val periodicity: PeriodType, val value: Double)
