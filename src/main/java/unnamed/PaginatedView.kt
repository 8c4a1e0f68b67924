/*
 * Lets a paged list screen receive display state. Every setter has an empty default body, so
 * implementers override only what they show.
 */
package unnamed

interface PaginatedView {
    fun setCallback(callback: PaginatedView.Callback?) {}
    fun setRefreshable(isRefreshable: Boolean) {}
    fun setPaginator(paginator: Paginator) {}
    fun setLoadingVisible(isVisible: Boolean) {}
    fun setErrorVisible(isVisible: Boolean) {}
    fun setEmptyVisible(isVisible: Boolean) {}
    fun setListVisible(isVisible: Boolean) {}
    fun setIsRefreshing(isRefreshing: Boolean) {}
    fun setPageLoadingVisible(isVisible: Boolean) {}
    fun setPageErrorVisible(isVisible: Boolean) {}

    /**
     * Carries retry and refresh requests from the view, both defaulting to no action.
     */
    interface Callback {
        fun onRetry() {}
        fun onRefresh() {}
    }
}
