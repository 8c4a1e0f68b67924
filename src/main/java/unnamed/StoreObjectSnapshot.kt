/*
 * Wraps a possibly null store value, with null checks derived from it.
 */
package unnamed

data class StoreObjectSnapshot<T>(
    val value: T?
) {
    val isNotNull: Boolean get() = !isNull
    val isNull: Boolean get() = value == null
}
