/*
 * A single-method callback with an untyped result, so a Kotlin lambda can implement it.
 */
package unnamed

fun interface ResultCallback2 {
    fun onResult(result: Any?)
}
