/*
 * Uses Kotlin's ==, so two nulls count as equal.
 */
package unnamed

object DefaultEqualityFunction : (Any?, Any?) -> Boolean {
  override fun invoke(a: Any?, b: Any?): Boolean {
    return a == b
  }
}
