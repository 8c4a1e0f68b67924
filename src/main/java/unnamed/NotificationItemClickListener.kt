/*
 * Generic over the row type; BaseOrderListener's members come along too.
 */
package unnamed

/** What a news row reports a tap to. */
interface NotificationItemClickListener<T> : BaseOrderListener {
    fun onItemClicked(item: T)
}
