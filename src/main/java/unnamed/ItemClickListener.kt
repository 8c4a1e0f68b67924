/*
 * Single callback taking the clicked item of type T; implementations must also satisfy
 * BaseOrderListener.
 */
package unnamed

/** What a list row reports when its item is clicked. */
interface ItemClickListener<T> : BaseOrderListener {
    fun onItemClicked(item: T)
}
