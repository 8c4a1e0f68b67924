package com.miralio.investor.presentation.common.pagination

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.miralio.investor.R
import com.miralio.investor.presentation.common.view.skeleton.viewgroup.SkeletonRecyclerView
import com.miralio.investor.presentation.utils.listener.PaginationScrollListener
import com.miralio.investor.presentation.utils.recycler.ExtendedLinearLayoutManger
import unnamed.PaginatedView
import unnamed.PaginationListBinding as PaginationRecyclerBinding
import unnamed.Paginator
import unnamed.setDebounceClickListener

/**
 * Custom container for paginated list containing:
 *  * Swipe to refresh functionality;
 *  * Error state;
 *  * Load data state;
 *  * Empty state;
 */
class PaginationRecyclerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs), PaginatedView {

    private var callback: PaginatedView.Callback? = null

    val recyclerView: SkeletonRecyclerView
        get() = binding.paginationListRecyclerView

    var useLoadingView = false

    /**
     * Inflated into this layout, so children are added at construction before the init block runs.
     */
    private val binding = PaginationRecyclerBinding.inflate(
        LayoutInflater.from(context), this
    )

    private var emptyView: View = binding.paginationListEmptyView
    private var errorView: View = binding.paginationListErrorView
    private var loadingView: View = binding.paginationListLoadingView

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.PaginationRecyclerLayout
        ).apply {
            try {
                // Parse swipe to refresh enable setting
                setRefreshable(getBoolean(0, true))
            } finally {
                // Recycled in finally so the TypedArray is returned even if reading fails.
                recycle()
            }
        }

        // Plain LinearLayoutManager, so setScrollable() in setLoadingVisible() does nothing unless
        // a caller installs ExtendedLinearLayoutManger.
        recyclerView.layoutManager = LinearLayoutManager(context)

        binding.paginationListTryAgainAll.setDebounceClickListener {
            callback?.onRefresh()
        }
    }

    /**
     * Replace inner state views.
     *
     * Note: previous view will be removed with size rules. Current
     * view will be shown if previous view was visible and otherwise be hidden.
     * Manually set visibility if needed.
     *
     * @param oldView Old view, which should be displaced
     * @param newView New view, which should be displayed as [oldView] replace
     */
    private fun replaceView(oldView: View, newView: View) {
        // The new view's own params win; the old ones are used only if it has none.
        val params = newView.layoutParams ?: oldView.layoutParams

        val parent = oldView.parent as ViewGroup
        val position = parent.indexOfChild(oldView)
        // Only VISIBLE counts as visible; an INVISIBLE old view makes the new one GONE.
        val wasVisible = oldView.visibility == VISIBLE
        parent.removeView(oldView)
        newView.visibility = if (wasVisible) VISIBLE else GONE
        // Same index keeps the new view in the old view's stacking and layout order.
        parent.addView(newView, position, params)
    }

    /**
     * Set adapter for main list
     *
     * Note: if parameter is not null , "Try again" mechanism would be provided.
     *
     * @param adapter Adapter for main pagination list.
     */
    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        val paginationAdapter = if (adapter != null) {
            // The given adapter is wrapped so page loading and error rows can be appended; retry
            // rows call onRetry().
            @Suppress("UNCHECKED_CAST")
            PaginationAdapter(adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>, { callback?.onRetry() }).apply {
                if (adapter.hasStableIds()) {
                    // Stable ids are only enabled when the wrapped adapter has them, so the
                    // wrapper's ids follow its setting.
                    setHasStableIds(true)
                }
            }
        } else {
            (recyclerView.adapter as? PaginationAdapter<*>)?.unbind()
            null
        }

        recyclerView.adapter = paginationAdapter
    }

    override fun setCallback(callback: PaginatedView.Callback?) {
        this.callback = callback
    }

    /**
     * Set empty view for list in empty state.
     *
     * Note: previous view will be removed with size rules. New
     * view will be shown if previous view was visible and otherwise be hidden.
     * Manually set visibility if needed.
     *
     * @param newEmptyView Empty view
     */
    fun setEmptyView(newEmptyView: View) {
        replaceView(emptyView, newEmptyView)
        emptyView = newEmptyView
    }

    override fun setEmptyVisible(isVisible: Boolean) {
        emptyView.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * Set error view for list in error state.
     *
     * Note: previous view will be removed with size rules. New
     * view will be shown if previous view was visible and otherwise be hidden.
     * Manually set visibility if needed.
     *
     * @param newErrorView Error view
     */
    fun setErrorView(newErrorView: View) {
        replaceView(errorView, newErrorView)
        errorView = newErrorView
    }

    override fun setErrorVisible(isVisible: Boolean) {
        errorView.visibility = if (isVisible) VISIBLE else GONE
    }

    override fun setIsRefreshing(isRefreshing: Boolean) {
        super.setRefreshing(isRefreshing)
    }

    override fun setListVisible(isVisible: Boolean) {
        recyclerView.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * Set loading view for list in loading state.
     *
     * Note: previous view will be removed with size rules. New
     * view will be shown if previous view was visible and otherwise be hidden.
     * Manually set visibility if needed.
     *
     * @param newLoadingView Loading view
     */
    fun setLoadingView(newLoadingView: View) {
        replaceView(loadingView, newLoadingView)
        loadingView = newLoadingView
    }

    override fun setLoadingVisible(isVisible: Boolean) {
        // The separate loading view is toggled only when enabled; the skeleton always runs.
        if (useLoadingView) {
            loadingView.visibility = if (isVisible) VISIBLE else GONE
        }
        if (isVisible) {
            recyclerView.skeletonDelegate.start()
        } else {
            recyclerView.skeletonDelegate.finish()
        }

        val layoutManger = recyclerView.layoutManager as? ExtendedLinearLayoutManger
        // Scrolling is blocked while the skeleton shows and allowed again afterwards.
        layoutManger?.setScrollable(!isVisible)
    }

    override fun setPageErrorVisible(isVisible: Boolean) {
        (recyclerView.adapter as? PaginationAdapter<*>)?.setErrorVisible(isVisible)
    }

    override fun setPageLoadingVisible(isVisible: Boolean) {
        (recyclerView.adapter as? PaginationAdapter<*>)?.setLoadingVisible(isVisible)
    }

    /**
     * Link paginator to list.
     *
     * @param paginator Passed Paginator object will be attached to main list as [PaginationScrollListener] instance if available.
     */
    override fun setPaginator(paginator: Paginator) {
        // Paginators that are not scroll listeners are ignored, so they never get scroll events or
        // this view.
        if (paginator is PaginationScrollListener) {
            recyclerView.addOnScrollListener(paginator)
            paginator.setPaginationView(this)
        }
    }

    override fun setRefreshable(isRefreshable: Boolean) {
        // Disabling the SwipeRefreshLayout turns off the pull gesture only; setIsRefreshing()
        // still shows the spinner.
        isEnabled = isRefreshable
    }
}
