/*
 * Drives page-by-page loading for a RecyclerView: on each scroll it asks for the next page through
 * onLoadMore once the visible items come within pageItemMargin of the end. The Paginator callbacks
 * keep shared state in atomics: a loading flag, an end-of-list flag, an error flag and a page
 * index. They also switch the PaginatedView between list, empty, error and per-page loading
 * states. onLoadingStart must come before the matching onLoadingComplete or onLoadingError,
 * because it sets the page index that those callbacks read. View updates are posted to the main
 * looper unless useHandler is false, in which case they run on the calling thread.
 */
package com.miralio.investor.presentation.utils.listener

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import unnamed.PaginatedView
import unnamed.Paginator
import unnamed.lazyUnsafe
import unnamed.weak

class PaginationScrollListener(
    private val pageItemMargin: Int,
    private val staticPageSize: Int? = null,
    private val onLoadMore: () -> Unit
) : RecyclerView.OnScrollListener(), Paginator {

    private val loading = AtomicBoolean(false)
    private val endOfList = AtomicBoolean(false)
    private val error = AtomicBoolean(false)
    /**
     * Starts at -1, so the first non-refresh onLoadingStart moves it to page 0. A refresh sets it
     * to 0 directly.
     */
    private val currentPage = AtomicInteger(-1)
    private var dynamicPageSize: Int? = null

    private val handler = Handler(Looper.getMainLooper())
    var useHandler = true

    /**
     * The static size takes precedence. The dynamic size is set only by onLoadingComplete with a
     * non-null endOfList, and reading the size before either exists throws.
     */
    private val pageSize: Int
        get() = staticPageSize
            ?: dynamicPageSize
            ?: throw IllegalStateException(
                "No page size has been defined. " +
                    "You should either set static page size in the constructor " +
                    "or set the dynamic size when a page has been loaded"
            )

    private fun actionWithPaginationView(action: PaginatedView.() -> Unit) {
        post {
            paginationViewRef.get()?.let(action)
        }
    }

    private fun post(action: () -> Unit) {
        if (useHandler) {
            handler.post { action() }
        } else {
            action()
        }
    }

    /**
     * Held weakly so the listener does not keep the view alive. Once the view is collected, posted
     * view actions do nothing.
     */
    private var paginationViewRef: WeakReference<PaginatedView?> = weak(null)
    private val paginationViewCallback: PaginatedView.Callback by lazyUnsafe {
        object : PaginatedView.Callback {
            override fun onRefresh() {
                reload()
            }


            override fun onRetry() {
                retry()
            }
        }
    }

    /**
     * Throws when a static size was given, so callers with a static page size must report
     * completion with a null endOfList.
     */
    private fun setDynamicPageSize(value: Int?) {
        if (staticPageSize != null) {
            throw IllegalStateException("You can use only static or dynamic page size")
        }
        dynamicPageSize = value
    }

    /**
     * With page 2 and a page size of 20, the offset is 40.
     */
    override fun getOffset(pageSize: Int): Int {
        return currentPage.get() * pageSize
    }

    override fun onLoadingComplete(loadedSize: Int, endOfList: Boolean?) {
        loading.set(false)
        if (endOfList != null) {
            setDynamicPageSize(loadedSize)
            this.endOfList.set(endOfList)
        } else {
            // With no explicit end flag, a short page marks the end: a page size of 20 with 12
            // loaded means no further loads.
            if (loadedSize < pageSize) {
                this.endOfList.set(true)
            }
        }
        // The empty state is shown only when the first page itself returned nothing.
        val showEmptyState = currentPage.get() == 0 && loadedSize == 0
        actionWithPaginationView {
            setLoadingVisible(false)
            setEmptyVisible(showEmptyState)
            setListVisible(!showEmptyState)
            setErrorVisible(false)
            setPageLoadingVisible(false)
            setPageErrorVisible(false)
        }
    }

    override fun onLoadingError() {
        loading.set(false)
        error.set(true)
        val showErrorState = currentPage.get() == 0
        // A failed later page steps the index back, so the next onLoadingStart increments it to
        // the same page again. The error flag blocks scroll-triggered loads until then.
        if (!showErrorState) {
            currentPage.decrementAndGet()
        }
        actionWithPaginationView {
            if (showErrorState) {
                setErrorVisible(true)
                setLoadingVisible(false)
                setListVisible(false)
            } else {
                setPageLoadingVisible(false)
                setPageErrorVisible(true)
            }
        }
    }


    override fun onLoadingStart(refresh: Boolean) {
        error.set(false)
        loading.set(true)
        endOfList.set(false)
        if (refresh) {
            currentPage.set(0)
            actionWithPaginationView {
                setListVisible(true)
                setLoadingVisible(true)
                setErrorVisible(false)
            }
        } else {
            currentPage.incrementAndGet()
            actionWithPaginationView {
                setPageLoadingVisible(true)
                setPageErrorVisible(false)
            }
        }
    }

    private fun shouldLoadMore(
        visibleItemCount: Int,
        firstVisibleItemPosition: Int,
        totalItemCount: Int
    ): Boolean {
        // The checks are short-circuited, so pageSize is read last and only when the others pass.
        // Example: with a margin of 5, a total of 40, the first visible item at 30 and 6 items
        // visible, 36 >= 35, so another page is requested. The total must also reach a full page
        // before more loads.
        return !loading.get() && !endOfList.get() && !error.get() &&
            (visibleItemCount + firstVisibleItemPosition) >= (totalItemCount - pageItemMargin) &&
            firstVisibleItemPosition >= 0 && totalItemCount >= pageSize
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val layoutManager = (recyclerView.layoutManager as? LinearLayoutManager)
            ?: throw IllegalStateException(
                "${PaginationScrollListener::class.java.simpleName} supposed to be used with a LinearLayoutManager only"
            )

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        if (shouldLoadMore(visibleItemCount, firstVisibleItemPosition, totalItemCount)) {
            onLoadMore.invoke()
        }
    }

    /**
     * The same lazily built callback is passed to every view set here; refresh and retry from the
     * view both route to onLoadMore.
     */
    fun setPaginationView(paginationView: PaginatedView) {
        this.paginationViewRef = weak(paginationView)
        paginationView.setCallback(paginationViewCallback)
    }

    /**
     * Reload and retry both just call onLoadMore, so whether a load counts as a refresh is decided
     * by the caller's onLoadingStart argument.
     */
    override fun reload() {
        onLoadMore.invoke()
    }

    override fun retry() {
        onLoadMore.invoke()
    }

}
