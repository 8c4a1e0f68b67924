package unnamed

import java.math.BigDecimal

/** The amounts the user may invest in a fund now. */
data class FundBounds(val min: BigDecimal, val max: BigDecimal)
