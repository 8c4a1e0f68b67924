/*
 * Callback with a single nextPage method that takes an isLast flag.
 */
package unnamed

interface PageListener {
    fun nextPage(isLast: Boolean)
}
