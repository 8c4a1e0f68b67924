/*
 * Float comparisons that use a fixed absolute tolerance instead of exact equality.
 */
package unnamed

import kotlin.math.abs

/**
 * Absolute, not relative: near 1e7f neighbouring floats differ by 1, so only exact matches compare
 * equal.
 */
const val EPSF: Float = 1e-6f

fun Float.isZero(): Boolean {
  // epsilon comparison accounting for floating-point rounding errors
  return abs(this) < EPSF
}

fun Float.isEqualTo(b: Float): Boolean {
  return (this - b).isZero()
}

fun Float.isNotEqualTo(b: Float): Boolean {
  return !this.isEqualTo(b)
}

fun Float.isNotZero(): Boolean {
  return !this.isZero()
}
