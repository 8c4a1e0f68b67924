/*
 * Robolectric tests that drive the app from registration into the funds, support and account tabs
 * through the AppDriver helpers. Each test starts with start(), which registers the given email,
 * sets a passcode and selects a bottom tab by index. The local helpers find a text by scrolling
 * the shown lists, click the nearest clickable view above it, and read the next started activity
 * to check navigation out of the app. Tests that change process-wide state, such as a system
 * property or remote-config defaults, restore it in finally so later tests see the defaults again.
 */
package com.miralio.investor.presentation

import android.Manifest
import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.miralio.investor.R
import com.miralio.investor.presentation.common.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.ChatActivity
import unnamed.LocaleManager
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity
import java.time.Duration

/** From the start: news, settings, force update, no internet, help centre and chat. */
class AccountJobsTest : AppDriver() {

    /**
     * The tab index picks the starting tab: 1 is the funds tab, 2 the support tab and 3 the
     * account tab in the tests below.
     */
    private fun start(email: String, tab: Int) {
        register(email)
        setPasscode("192837")
        view<TabLayout>(R.id.bottomNavigation).getTabAt(tab)!!.select()
    }

    /**
     * Advances the paused main looper's clock by one second and runs every task due in that time,
     * so posted and delayed UI work settles.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The shown text view with [text], scrolling the lists down until one is laid out. */
    private fun textView(text: String): TextView? {
        // Runs up to 12 rounds, scrolling every shown RecyclerView 300 px per round and running
        // one 16 ms frame so new rows bind. At most 3600 px are scrolled before null is returned.
        repeat(12) {
            // The whole text must match exactly, so a view whose text only contains [text] is not
            // found.
            shownViews().map { it.first }.firstOrNull { it is TextView && it.text.toString() == text }?.let { return it as TextView }
            shownViews().map { it.first }.filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 300) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        return null
    }

    /** Clicks the row (the first clickable view from the text up) showing [text]. */
    private fun clickText(text: String) {
        // Lets pending main-looper work run before the search, so the screen's views and listeners
        // are in place.
        idle()
        var view: View = textView(text) ?: error("no \"$text\" shown")
        // A label inside a row is often not clickable, but the row holding it is. If no View
        // ancestor is clickable, the cast of the top parent throws.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    /** The funds tab's page (the portfolio page beside it has a bell and dot of its own). */
    private fun fundsPage(): View = view<View>(R.id.btnSearch).parent as View

    /**
     * Robolectric removes the intent it returns from its queue, so polling this consumes intents
     * until the wanted one appears. It returns null when none is queued.
     */
    private fun startedActivity(): Intent? = shadowOf(activity.application).nextStartedActivity

    @Test
    fun theBellListsTheServersNewsAndAnItemOpensItsDetails() {
        start("news.user@mail.example", 1)
        // The unread dot must be visible before the bell is clicked, so the list opened next has
        // unread news.
        waitFor("unread dot") { fundsPage().findViewById<View>(R.id.fundListUnreadView).visibility == View.VISIBLE }
        idle()
        fundsPage().findViewById<View>(R.id.fundListNotificationsButton).performClick()
        waitFor("the server's news") { screen() == R.id.fragment_notifications_list && "Harbor Private opens to invited investors" in shownTexts() }
        assertFalse("New on iPhone: widgets" in shownTexts())

        clickText("Harbor Private opens to invited investors")
        waitFor("news details") {
            on(R.id.fragment_notification_details, R.id.notificationItemBodyText) &&
                find<TextView>(R.id.notificationItemBodyText)?.text.toString() == "Use your invite code in the fund search to see it."
        }
        activity.onBackPressedDispatcher.onBackPressed()
        // Back from the details returns to the list, where read-all must be shown before it is
        // clicked.
        waitFor("read all") { on(R.id.fragment_notifications_list, R.id.notificationsReadAll) && view<View>(R.id.notificationsReadAll).isShown }
        idle()
        view<View>(R.id.notificationsReadAll).performClick()
        // Read-all hides once nothing is left unread.
        waitFor("all read") { !view<View>(R.id.notificationsReadAll).isShown }
        activity.onBackPressedDispatcher.onBackPressed()
        // Back on the main tabs, the funds page's dot must have gone too.
        waitFor("no unread dot") { screen() == R.id.fragment_main_tabs && fundsPage().findViewById<View>(R.id.fundListUnreadView).visibility != View.VISIBLE }
    }

    @Test
    fun aLanguageChosenInSettingsAppliesItsLocale() {
        start("language.user@mail.example", 3)
        clickText(activity.getString(R.string.settings_language_title))
        waitFor("languages") { screen() == R.id.fragment_language_settings && textView("Français") != null }
        clickText("Français")
        // The condition reads the app locale stored by LocaleManager, and the assert after it
        // reads the activity's configuration. Together they show the choice is stored and applied
        // to resources.
        waitFor("French applied") { screen() == R.id.fragment_main_tabs && LocaleManager.getAppLocale(activity).language == "fr" }
        assertEquals("fr", activity.resources.configuration.locales[0].language)
        // The account tab's texts are the French ones.
        assertTrue("Langue" in shownTexts())
    }

    @Test
    fun aThemeChosenInTheDialogSwitchesTheTheme() {
        start("theme.user@mail.example", 3)
        // Scrolls the account list until the screenshots row is bound, so the switch found by
        // valueView exists and can be checked after the theme change.
        textView(activity.getString(R.string.settings_disable_screenshots))
        val switch = view<SwitchCompat>(R.id.valueView)
        clickText(activity.getString(R.string.settings_appearance_title))
        waitFor("theme dialog") { on(R.id.dialog_theme, R.id.rbDark) }
        idle()
        view<View>(R.id.rbDark).performClick()
        val dark = activity.getString(R.string.settings_appearance_always_dark)
        // The dialog stays and recolours with the app; the account row tells the choice.
        waitFor("dark theme") { view<CompoundButton>(R.id.rbDark).isChecked && textView(dark) != null }
        // Dialog handles back on key up only after key down began tracking it, so both events are
        // sent through the dialog's root view.
        view<View>(R.id.rbDark).rootView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        view<View>(R.id.rbDark).rootView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        waitFor("account tab") { screen() == R.id.fragment_main_tabs && textView(dark) != null }
        idle()
        // The activity must still be running after the theme change.
        assertTrue(!activity.isFinishing && !activity.isDestroyed)
        // The window is recoloured to the dark background.
        assertEquals(0xFF15191E.toInt(), (activity.window.decorView.background as ColorDrawable).color)
        // The switch shown on the account tab is recoloured too: a white thumb on a grey track.
        assertEquals(0xFFFFFFFF.toInt(), switch.thumbTintList!!.defaultColor)
        assertEquals(0xFFB0B8C1.toInt(), switch.trackTintList!!.defaultColor)
    }

    @Test
    fun notificationSettingsTurnTheServersSubscriptionOff() {
        start("subscriptions.user@mail.example", 3)
        val section = activity.getString(R.string.notifications_screen_section_investments)
        clickText(activity.getString(R.string.settings_notifications_title))
        waitFor("subscriptions") { screen() == R.id.fragment_notifications_settings && textView(section) != null }
        val switch = view<CompoundButton>(R.id.switch_turn_on_off)
        assertTrue(switch.isChecked)
        // Only an ACTION_DOWN at (0, 0) is dispatched to the switch. The latest alert dialog's
        // positive button then confirms the change.
        switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        // Leaving and reopening the settings screen rebuilds it, so an unchecked switch shows the
        // off state outlived the screen that set it.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("account tab") { screen() == R.id.fragment_main_tabs }
        clickText(activity.getString(R.string.settings_notifications_title))
        waitFor("subscription off") { screen() == R.id.fragment_notifications_settings && find<CompoundButton>(R.id.switch_turn_on_off)?.isChecked == false }
    }

    @Test
    fun theClientAgreementOpensInTheWebPage() {
        start("agreement.user@mail.example", 3)
        clickText(activity.getString(R.string.settings_client_agreement))
        var intent: Intent? = null
        // The first non-null intent is captured, since each read removes it from the queue.
        waitFor("web page") { startedActivity()?.also { intent = it } != null }
        assertEquals(WebActivity::class.java.name, intent!!.component!!.className)
        // The user's country (detected as Cyprus) has its trading entity's agreement.
        val page = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val web = page.findViewById<WebView>(R.id.webView)
        assertEquals("https://docs.broker.example/broker-eu/client-agreement.pdf", shadowOf(web).lastLoadedUrl)
        // The agreement is a file: once its page has loaded, it is handed to the download manager.
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Reports the agreement URL as fully loaded, which triggers the hand-off to the download
        // manager.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        assertEquals(1, shadowOf(activity.application.getSystemService(DownloadManager::class.java)).requestCount)
    }

    @Test
    fun yourIdIsCopied() {
        start("id.user@mail.example", 3)
        waitFor("your id") { find<TextView>(R.id.tvUserId)?.isShown == true }
        idle()
        view<View>(R.id.tvUserId).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy may land later, so the clipboard is polled. The assert only needs the shown id
        // text to contain the copied text, so the row may show more than the id.
        waitFor("copied id") { clipboard.primaryClip?.getItemAt(0)?.text?.isNotEmpty() == true }
        assertTrue(view<TextView>(R.id.tvUserId).text.contains(clipboard.primaryClip!!.getItemAt(0).text))
    }

    @Test
    fun theDisableScreenshotsSwitchAllowsThem() {
        start("screenshots.user@mail.example", 3)
        // FLAG_SECURE is one bit of the window flags. A new account starts with it set, and
        // clicking the row must clear it.
        waitFor("secure window") { activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0 }
        clickText(activity.getString(R.string.settings_disable_screenshots))
        waitFor("screenshots allowed") { activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE == 0 }
    }

    @Test
    fun aServerMinimumAboveTheAppsVersionOpensForceUpdate() {
        start("update.user@mail.example", 0)
        // The property is set after start(), so only the tab switch that follows is checked
        // against a minimum of 99.0, above the app's version.
        System.setProperty("apiserver.minAppVersion", "99.0")
        try {
            view<TabLayout>(R.id.bottomNavigation).getTabAt(1)!!.select()
            waitFor("force update") { on(R.id.fragment_force_update, R.id.btnUpdate) }
            idle()
            view<View>(R.id.btnUpdate).performClick()
            // The update button must start a market URI naming this app's package.
            assertEquals("market://details?id=${activity.packageName}", startedActivity()?.data.toString())
        } finally {
            // Cleared even on failure, so later tests are not sent to force update.
            System.clearProperty("apiserver.minAppVersion")
        }
    }

    @Test
    fun losingTheNetworkOpensTheNoInternetScreen() {
        start("offline.user@mail.example", 0)
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectivity = shadowOf(manager)
        // The current network info is kept, so it can be restored after the offline step.
        val online = manager.activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        // Clearing the active network and broadcasting CONNECTIVITY_ACTION makes the app see no
        // connection.
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        waitFor("no internet screen") { screen() == R.id.fragment_internet_connection }

        connectivity.setActiveNetworkInfo(online)
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        waitFor("back on the main tabs") { screen() == R.id.fragment_main_tabs }
    }

    @Test
    fun theSupportTabOpensTheHelpCentreAndAnArticle() {
        start("help.user@mail.example", 2)
        waitFor("support tab") { find<View>(R.id.btnSeeAll)?.isShown == true }
        idle()
        view<View>(R.id.btnSeeAll).performClick()
        waitFor("help centre") { startedActivity()?.component?.className == HelpCenterActivity::class.java.name }
        idle()
        // The help centre activity is only recorded, not run, so the support tab's own article
        // list is still on screen. Its first row opens an article.
        view<ViewGroup>(R.id.llArticles).getChildAt(0).performClick()
        waitFor("article") { startedActivity()?.component?.className == ViewArticleActivity::class.java.name }
    }

    @Test
    fun theSupportTabOpensTheLiveChat() {
        // The chat's organisation, deployment and routes come from the remote config.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("chat_settings" to """{"host":"chat.example.com",
            "feedbackUrl":"https://chat.example.com/feedback","chatOrgId":"org1","deploymentId":"dep1","routes":[{"language":"en","buttonId":"btn1"}]}"""))
        try {
            start("chat.user@mail.example", 2)
            waitFor("support tab") { find<View>(R.id.btnLiveChat)?.isShown == true }
            idle()
            view<View>(R.id.btnLiveChat).performClick()
            waitFor("chat") { startedActivity()?.component?.className == ChatActivity::class.java.name }
        } finally {
            // Empty defaults are restored, so later tests see no chat settings.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        }
    }

    @Test
    fun deleteAccountShowsHowWithItsHelpArticle() {
        start("deleting.user@mail.example", 3)
        clickText(activity.getString(R.string.settings_delete_account))

        // The hint is found by its title.
        waitFor("the hint") { activity.getString(R.string.settings_how_delete_account_hint_title) in shownTexts() }
        // The termination text ends a longer shown string, so endsWith is used instead of an exact
        // match.
        assertTrue(shownTexts().any { it.endsWith(activity.getString(R.string.settings_how_delete_account_about_termination)) })
    }
}
