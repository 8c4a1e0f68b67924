/*
 * Sign, zero and integer checks for BigDecimal, plus conversions from Double and Float that pass
 * null through.
 */
package unnamed

import java.math.BigDecimal

/**
 * compareTo ignores scale, so 0.00 counts as zero where equals would not.
 */
fun BigDecimal.isNotZero() = compareTo(BigDecimal.ZERO) != 0

fun BigDecimal.isZero() = compareTo(BigDecimal.ZERO) == 0

fun Double?.toBigDecimal(): BigDecimal? = this?.let { BigDecimal.valueOf(it) }

fun Float?.toBigDecimal(): BigDecimal? = this?.toDouble().toBigDecimal()

/**
 * 100 strips to 1E+2 with scale -2, an integer; 2.50 strips to 2.5 with scale 1.
 */
fun BigDecimal.isInteger(): Boolean = this.stripTrailingZeros().scale() <= 0

fun BigDecimal.isNegative() = this.signum() < 0

fun BigDecimal.isPositive() = this > BigDecimal.ZERO

fun BigDecimal?.isNullOrZero() = this == null || this.isZero()
