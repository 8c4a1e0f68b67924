/*
 * Shows one notification. init loads it from NotificationsRepository by the id in saved state, and
 * onNotificationLoaded posts the title, image URI and body to LiveData for the view to observe.
 * Every match of EmailPatterns.pattern in the body is colored and made clickable, opening in the
 * browser. The back, close and "got it" actions each log their own analytics event, then call
 * router.back().
 */
package com.miralio.investor.presentation.notification

import android.app.Application
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.R
import com.miralio.investor.presentation.mvvm.BaseViewModel
import com.miralio.investor.presentation.utils.BrowserUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import unnamed.ButtonClickEvent
import unnamed.colorThemed
import unnamed.EmailPatterns
import unnamed.GeneralClickBackEvent
import unnamed.lazyUnsafe
import unnamed.Navigator
import unnamed.NotificationItem
import unnamed.NotificationsRepository
import unnamed.Router
import unnamed.ScreenName
import androidx.lifecycle.SavedStateHandle

@HiltViewModel
class NotificationDetailsViewModel @Inject constructor(
    app: Application,
    savedStateHandle: SavedStateHandle,
    private val analytics: Analytics,
    private val router: Router,
    private val browserUtils: BrowserUtils,
    notificationsRepo: NotificationsRepository
) : BaseViewModel(app, analytics) {

    companion object {

        private const val ATTR_NOTIFICATION_ID = "id"

        /**
         * Stores the id under the same key that notificationId later reads from SavedStateHandle.
         */
        fun navigate(router: Navigator, notificationId: Int) {
            val bundle = Bundle()
            bundle.putInt(ATTR_NOTIFICATION_ID, notificationId)
            router.navigateTo(R.id.action_notification_item, bundle)
        }

    }

    /**
     * Read on first use, which happens in init; the !! throws if the saved state holds no Int
     * under that key.
     */
    private val notificationId: Int by lazyUnsafe { savedStateHandle.get<Int>(ATTR_NOTIFICATION_ID)!! }

    override val screenName: ScreenName = ScreenName.WHATS_NEW_DETAILS

    private val _titleTextLive = MutableLiveData("")
    val titleTextLive: LiveData<String> = _titleTextLive

    private val _bodyTextLive = MutableLiveData<CharSequence>("")
    val bodyTextLive: LiveData<CharSequence> = _bodyTextLive

    private val _imageUriLive = MutableLiveData<String?>(null)
    val imageUriLive: LiveData<String?> = _imageUriLive

    init {
        // Errors go to showError, and no loading indicator is requested; until success the
        // LiveData keep their empty initial values.
        notificationsRepo.getNotification(notificationId).subscribeBy(
            tag = "getNotification",
            onSuccess = ::onNotificationLoaded,
            onError = ::showError,
            withLoadingIndicator = false
        )
    }

    private fun onNotificationLoaded(notification: NotificationItem) {
        _titleTextLive.postValue(notification.title)
        // A null imageUri is posted as an empty string, not as null.
        _imageUriLive.postValue(notification.imageUri.orEmpty())
        // Stays a plain String unless a match is found, so a body without matches is posted with
        // no spans.
        var body: CharSequence = notification.body.orEmpty()
        // Highlights every matched link in the body and makes it open in the browser
        val matcher = EmailPatterns.pattern.matcher(body)
        while (matcher.find()) {
            // The matcher scans the same text as notification.body, so its indices map straight
            // onto it; a match at 9..14 yields characters 9 through 13.
            val uri = notification.body?.substring(matcher.start(), matcher.end()).orEmpty()
            browserUtils.preloadUri(uri)
            // Converted on the first match only; later matches add spans to the same builder,
            // whose text and indices equal the original.
            if (body !is SpannableStringBuilder) body = SpannableStringBuilder(notification.body)
            (body as SpannableStringBuilder).setSpan(
                ForegroundColorSpan(app.colorThemed(R.attr.colorBlueWhale)),
                matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            (body as SpannableStringBuilder).setSpan(
                object : ClickableSpan() {
                    // Each span captures its own uri, so a tap opens exactly the text that span
                    // covers.
                    override fun onClick(widget: View) {
                        browserUtils.open(widget.context, uri)
                    }
                },
                matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        _bodyTextLive.postValue(body)
    }

    override fun onBackPressed() {
        analytics.event(GeneralClickBackEvent(screenName, ScreenName.WHATS_NEW_LIST))
        router.back()
    }

    fun onCloseClicked() {
        analytics.event(ButtonClickEvent("close_icon", ScreenName.WHATS_NEW_LIST))
        router.back()
    }

    fun onGotItClicked() {
        analytics.event(ButtonClickEvent("bottom_btn", ScreenName.WHATS_NEW_LIST))
        router.back()
    }

}
