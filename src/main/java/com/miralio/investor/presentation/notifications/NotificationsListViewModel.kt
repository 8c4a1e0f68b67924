/*
 * Keeps one growing list of loaded notifications and shows copies of it. loadPage requests
 * PAGE_SIZE items at an offset equal to the count already held. It runs first from init and then
 * from the paginator's scroll callback. Every change goes through publish: a new page, one item
 * read, or all read. publish edits the list under its lock and posts a snapshot with a matching
 * unread flag.
 */
package com.miralio.investor.presentation.notifications

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.R
import com.miralio.investor.presentation.DialogRequests
import com.miralio.investor.presentation.mvvm.BaseViewModel
import com.miralio.investor.presentation.notification.NotificationDetailsViewModel
import com.miralio.investor.presentation.utils.listener.PaginationScrollListener
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import unnamed.ClickReadAllEvent
import unnamed.Navigator
import unnamed.NotificationItem
import unnamed.NotificationItemClickListener
import unnamed.NotificationsRepository
import unnamed.Paginator
import unnamed.ScreenName
import unnamed.WhatsNewItemClickEvent

/**
 * The news list, loaded page by page: a tap marks the item read and opens its details; "read all"
 * marks every item read.
 */
@HiltViewModel
class NotificationsListViewModel @Inject constructor(
    app: Application,
    dialogRequests: DialogRequests,
    private val analytics: Analytics,
    private val router: Navigator,
    private val notificationsRepository: NotificationsRepository
) : BaseViewModel(app, analytics), NotificationItemClickListener<NotificationItem> {

    companion object {
        /**
         * Both the request size and the step between offsets: after two full pages items holds 40,
         * so the next request is offset 40, count 20.
         */
        const val PAGE_SIZE = 20

        fun navigate(router: Navigator) {
            router.navigateTo(R.id.action_notifications_list)
        }
    }

    override val screenName: ScreenName = ScreenName.WHATS_NEW_LIST

    /**
     * Master list, read and changed only inside synchronized(items); observers get copies, never
     * this list.
     */
    private val items = mutableListOf<NotificationItem>()

    private val _itemsLive = MutableLiveData<List<NotificationItem>>()
    val itemsLive: LiveData<List<NotificationItem>> = _itemsLive

    /** "Read all" is offered only while some loaded item is unread. */
    private val _hasUnreadLive = MutableLiveData(false)
    val hasUnreadLive: LiveData<Boolean> = _hasUnreadLive

    /**
     * Declared before init so it is already set when init calls loadPage, which uses it.
     */
    val paginator: Paginator = PaginationScrollListener(3, PAGE_SIZE) { loadPage() }

    init {
        loadPage()
    }

    /** Loads the page after the items already loaded; the first page when none are. */
    private fun loadPage() {
        // An empty list gives offset 0, which is also reported to the paginator as the first load.
        val offset = synchronized(items) { items.size }
        paginator.onLoadingStart(offset == 0)
        notificationsRepository.getNotifications(offset, PAGE_SIZE).subscribeBy(
            tag = "getNotifications",
            onSuccess = { page ->
                publish { it.addAll(page) }
                paginator.onLoadingComplete(page.size)
            },
            onError = { paginator.onLoadingError() },
            withLoadingIndicator = false
        )
    }

    /**
     * The change and the snapshot happen under one lock, so the posted list and unread flag
     * describe the same state; an empty list makes any() false.
     */
    private fun publish(change: (MutableList<NotificationItem>) -> Unit) {
        val list = synchronized(items) {
            change(items)
            items.toList()
        }
        _itemsLive.postValue(list)
        _hasUnreadLive.postValue(list.any { !it.isRead })
    }

    /**
     * Swaps in the server's copy of an item by id; an id no longer in the list leaves it unchanged
     * but still republishes.
     */
    private fun replace(item: NotificationItem) = publish { list ->
        val index = list.indexOfFirst { it.id == item.id }
        if (index >= 0) list[index] = item
    }

    override fun onItemClicked(item: NotificationItem) {
        analytics.event(WhatsNewItemClickEvent(screenName))
        // Read items skip the request; navigation below does not wait for it, and the returned
        // item replaces the old one when it arrives.
        if (!item.isRead) {
            notificationsRepository.markAsRead(item.id).subscribeBy(
                tag = "markAsRead",
                onSuccess = ::replace,
                withLoadingIndicator = false
            )
        }
        NotificationDetailsViewModel.navigate(router, item.id)
    }

    fun onReadAllClicked() {
        analytics.event(ClickReadAllEvent(screenName))
        // Once the server call completes, every loaded item is copied with isRead = true locally
        // instead of the list being reloaded.
        notificationsRepository.markAllAsRead().subscribeBy(
            tag = "markAllAsRead",
            onComplete = { publish { list -> list.replaceAll { it.copy(isRead = true) } } }
        )
    }

    override fun onBackPressed() {
        router.back()
    }
}
