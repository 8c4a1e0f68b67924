/*
 * Contract for paging: offset lookup, load lifecycle callbacks, retry and reload.
 */
package unnamed

interface Paginator {
    fun getOffset(pageSize: Int): Int

    fun onLoadingStart(refresh: Boolean)
    fun onLoadingComplete(loadedSize: Int, endOfList: Boolean? = null)
    fun onLoadingError()

    fun retry()
    fun reload()
}
