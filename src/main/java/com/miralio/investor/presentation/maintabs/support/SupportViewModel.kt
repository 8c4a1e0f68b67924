/*
 * Backs the support tab: it exposes whether new notifications exist, opens FAQ articles and the
 * help centre, routes to the notifications list and raises chat-open requests for the view. The
 * notification flag is re-queried on every resume. Chat requests go through a single-event
 * LiveData that carries the requesting screen's name, and the view can reset it to null with
 * clearOpenChatLiveData.
 */
package com.miralio.investor.presentation.maintabs.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.presentation.DialogRequests
import com.miralio.investor.presentation.mvvm.BaseViewModel
import com.miralio.investor.presentation.notifications.NotificationsListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import unnamed.ChatButtonClickEvent
import unnamed.ClickHelpCentreEvent
import unnamed.FaqArticle
import unnamed.FaqManager
import unnamed.Navigator
import unnamed.NotificationsRepository
import unnamed.ScreenName
import unnamed.SingleEventLiveData2
import unnamed.SupportArticle

@HiltViewModel
class SupportViewModel @Inject constructor(
    private val appState: DialogRequests,
    private val analytics: Analytics,
    private val router: Navigator,
    private val faq: FaqManager,
    private val notificationsRepo: NotificationsRepository
) : BaseViewModel(appState.app, analytics) {

    override val screenName: ScreenName
        get() = ScreenName.SUPPORT

    /**
     * Starts as false, so no "new" indicator shows until the first query returns.
     */
    private val _notificationsHasNew = MutableLiveData(false)
    val notificationsHasNewLive: LiveData<Boolean> = _notificationsHasNew

    /**
     * Holds the screen the chat was requested from; null means there is no pending request.
     */
    private val _openChatRequest: SingleEventLiveData2<ScreenName?> = SingleEventLiveData2()
    val openChatLiveData: LiveData<ScreenName?> = _openChatRequest

    /**
     * setValue must run on the main thread, unlike the postValue used in onLiveChatClicked.
     */
    fun clearOpenChatLiveData() {
        _openChatRequest.setValue(null)
    }

    override fun doResume() {
        super.doResume()
        // postValue is used because the callbacks may not run on the main thread. An error sets
        // the flag to false, so the indicator is hidden rather than left showing an older true.
        notificationsRepo.hasNewNotifications().subscribeBy(
            "hasNewNotifications",
            { _notificationsHasNew.postValue(it) },
            { _notificationsHasNew.postValue(false) },
            withLoadingIndicator = false
        )
    }

    fun onArticleClicked(articleItem: SupportArticle) {
        // The title string is resolved from its resource id at click time and sent with the
        // article id.
        val article = FaqArticle(articleItem.articleId, string(articleItem.titleResId))
        faq.showArticle(article, screenName)
    }

    fun onLiveChatClicked() {
        // The analytics event is logged before the chat request is posted.
        analytics.event(ChatButtonClickEvent(screenName))
        _openChatRequest.postValue(screenName)
    }

    fun onNotificationsClicked() {
        NotificationsListViewModel.navigate(router)
    }

    fun onSeeAllClicked() {
        analytics.event(ClickHelpCentreEvent(screenName))
        faq.show()
    }
}
