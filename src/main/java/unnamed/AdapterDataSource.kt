/*
 * Lets callers read an adapter's rows without knowing its item classes.
 */
package unnamed

/** An adapter that exposes its current rows, headers included, in display order. */
interface AdapterDataSource {
    fun getAdapterData(): List<*>
}
