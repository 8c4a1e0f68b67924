/*
 * Wraps another RecyclerView adapter and adds one footer row after its items, which shows either a
 * loading view or an error view with a retry button. The footer depends on a three-value state. An
 * observer registered at construction passes the wrapped adapter's change events on with the same
 * positions. This works because content rows keep their indexes and the footer always sits at the
 * index equal to the wrapped item count. Callers switch the footer with setLoadingVisible and
 * setErrorVisible, and call unbind to detach the observer.
 */
package com.miralio.investor.presentation.common.pagination

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.investor.R
import unnamed.getDimenInt
import unnamed.setDebounceClickListener

class PaginationAdapter<T : RecyclerView.Adapter<RecyclerView.ViewHolder>>(
    val wrappedAdapter: T,
    private val retryClickListener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Default means no footer. Loading and Error each add exactly one row at the end of the list.
     */
    private var state = PaginationState.Default

    /**
     * Positions can be relayed unchanged because content occupies positions 0 until the wrapped
     * count, and the footer only ever comes after them.
     */
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {

        override fun onChanged() {
            notifyDataSetChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            notifyItemRangeChanged(positionStart, itemCount)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            notifyItemRangeInserted(positionStart, itemCount)
        }

        // notifyItemMoved moves a single item, so a move of several items falls back to a full
        // refresh.
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            if (itemCount == 1) {
                notifyItemMoved(fromPosition, toPosition)
            } else {
                notifyDataSetChanged()
            }
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            notifyItemRangeRemoved(positionStart, itemCount)
        }
    }

    /**
     * The observer is attached from the start, so the wrapper reflects every later change to the
     * wrapped adapter until unbind is called.
     */
    init {
        wrappedAdapter.registerAdapterDataObserver(adapterDataObserver)
    }

    /**
     * For example, 20 content items with the Loading state give a count of 21.
     */
    override fun getItemCount(): Int = getContentItemCount() + if (isFooterVisible()) 1 else 0

    /**
     * The footer row reports no id, so only content rows carry ids from the wrapped adapter.
     */
    override fun getItemId(position: Int): Long {
        return if (isFooterRow(position)) RecyclerView.NO_ID else wrappedAdapter.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        return if (isFooterRow(position)) {
            when (state) {
                PaginationState.Loading -> VIEW_TYPE_LOADING
                PaginationState.Error -> VIEW_TYPE_ERROR
                else -> -1
            }
        } else {
            wrappedAdapter.getItemViewType(position)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        wrappedAdapter.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders are not bound, because their views are fully set up in their
        // constructors.
        if (isFooterRow(position)) return
        wrappedAdapter.onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_LOADING -> LoadingViewHolder(parent)
        VIEW_TYPE_ERROR -> ErrorViewHolder(parent, retryClickListener)
        else -> wrappedAdapter.onCreateViewHolder(parent, viewType)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Footer holders are filtered out, so the wrapped adapter only receives holders of its own
     * view types.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (isWrappedAdapterHolder(holder)) {
            wrappedAdapter.onViewAttachedToWindow(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (isWrappedAdapterHolder(holder)) {
            wrappedAdapter.onViewDetachedFromWindow(holder)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (isWrappedAdapterHolder(holder)) {
            wrappedAdapter.onViewRecycled(holder)
        } else {
            super.onViewRecycled(holder)
        }
    }

    /**
     * Showing the error replaces a visible loading row in place. Hiding only clears the footer
     * when it is currently the error, so a loading footer stays.
     */
    fun setErrorVisible(isVisible: Boolean) = when {
        isVisible -> setNewState(PaginationState.Error)
        state == PaginationState.Error -> hideFooter()
        else -> Unit
    }

    /**
     * RecyclerView rejects setHasStableIds while an adapter has observers. The observer is
     * therefore removed before the wrapped call and added back afterwards. As with the base call,
     * this must happen before the wrapper itself is observed.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(hasStableIds)
        if (wrappedAdapter.hasObservers()) {
            wrappedAdapter.unregisterAdapterDataObserver(adapterDataObserver)
        }
        wrappedAdapter.setHasStableIds(hasStableIds)
        wrappedAdapter.registerAdapterDataObserver(adapterDataObserver)
    }

    fun setLoadingVisible(isVisible: Boolean) = when {
        isVisible -> setNewState(PaginationState.Loading)
        state == PaginationState.Loading -> hideFooter()
        else -> Unit
    }

    /**
     * The hasObservers check avoids unregistering an observer that is not registered, which the
     * platform observable rejects.
     */
    fun unbind() {
        if (wrappedAdapter.hasObservers()) {
            wrappedAdapter.unregisterAdapterDataObserver(adapterDataObserver)
        }
    }

    private fun getContentItemCount(): Int = wrappedAdapter.itemCount

    /**
     * When the footer is visible, itemCount - 1 equals the content count, which is the footer's
     * index.
     */
    private fun getFooterPosition(): Int = if (isFooterVisible()) itemCount - 1 else RecyclerView.NO_POSITION

    private fun hideFooter() {
        if (state == PaginationState.Default) return
        state = PaginationState.Default
        // The footer was at index content count, so that is the removed position.
        notifyItemRemoved(getContentItemCount())
    }

    private fun isFooterRow(position: Int): Boolean {
        return isFooterVisible() && position == getFooterPosition()
    }

    private fun isFooterVisible(): Boolean {
        return state == PaginationState.Error || state == PaginationState.Loading
    }

    private fun isWrappedAdapterHolder(holder: RecyclerView.ViewHolder): Boolean {
        return holder.itemViewType != VIEW_TYPE_LOADING && holder.itemViewType != VIEW_TYPE_ERROR
    }

    /**
     * An already visible footer is changed in place, which rebinds it with the new view type.
     * Otherwise a row is inserted. With 20 items, Loading to Error calls notifyItemChanged(20),
     * and Default to Loading calls notifyItemInserted(20).
     */
    private fun setNewState(newState: PaginationState) {

        if (state == newState) return

        // This is read before the state is assigned, because after the assignment the footer
        // always counts as visible.
        val isAdapterNeedItemChanged = isFooterVisible()

        state = newState

        if (isAdapterNeedItemChanged) {
            notifyItemChanged(getContentItemCount())
        } else {
            notifyItemInserted(getContentItemCount())
        }
    }

    enum class PaginationState {
        Default,
        Loading,
        Error;
    }

    companion object {

        /**
         * These two view types route footer rows in onCreateViewHolder and isWrappedAdapterHolder.
         */
        private const val VIEW_TYPE_LOADING = -1000
        private const val VIEW_TYPE_ERROR = -1001
    }

    /**
     * Uses the view from viewProvider when one is given, otherwise inflates the error layout.
     * Clicks on the retry button are debounced and forwarded to retryClickListener.
     */
    class ErrorViewHolder(
        parent: ViewGroup,
        private val retryClickListener: (() -> Unit)? = null,
        viewProvider: (() -> View)? = null
    ) : RecyclerView.ViewHolder(
        viewProvider?.invoke()
            ?: LayoutInflater.from(parent.context).inflate(R.layout.view_pagination_error, parent, false)
    ),
        View.OnClickListener {

        init {
            itemView.findViewById<View>(R.id.paginationErrorTryAgain).setDebounceClickListener(clickListener = this)

            // The fixed height is applied even to a provided view, unlike in LoadingViewHolder.
            itemView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                itemView.context.getDimenInt(R.dimen.pagination_error_loading_height)
            )
        }

        override fun onClick(v: View) {
            // With no listener, the click does nothing.
            retryClickListener?.invoke()
        }
    }

    class LoadingViewHolder(
        parent: ViewGroup,
        viewProvider: (() -> View)? = null
    ) : RecyclerView.ViewHolder(
        viewProvider?.invoke()
            ?: LayoutInflater.from(parent.context).inflate(R.layout.view_pagination_loading, parent, false)
    ) {

        init {
            // A view from viewProvider keeps its own layout params. Only the inflated layout gets
            // the full-width row with the shared height.
            if (viewProvider == null) {
                itemView.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    itemView.context.getDimenInt(R.dimen.pagination_error_loading_height)
                )
            }
        }
    }
}
