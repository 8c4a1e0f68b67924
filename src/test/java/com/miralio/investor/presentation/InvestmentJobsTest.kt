/*
 * Drives the app from registration through the portfolio, investment details, stopping an
 * investment, the payments frame and the KYC flow. Each test signs up in the UI, sets up server
 * state over the API under a second sign-in where needed, then makes the app notice it by pulling
 * to refresh. Robolectric loads no web pages, so the WebView's client callbacks are called by
 * hand, and the shadow's last loaded URL and last evaluated script are checked instead. Before
 * most clicks the main looper is idled, often for a second, so work posted with a delay has run.
 */
package com.miralio.investor.presentation

import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.miralio.investor.R
import com.miralio.investor.presentation.maintabs.portfolio.history.InvestmentsHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Investments (portfolio, investment details, stop), the payments frame and KYC, from the start. */
class InvestmentJobsTest : AppDriver() {

    /**
     * The KYC test compares the loaded page with KYC_WEB and hands the app a request for
     * KYC_APPROVED, so both must match the settings set below.
     */
    companion object {
        private const val KYC_WEB = "https://kyc.example/web"
        private const val KYC_APPROVED = "https://kyc.example/approved"

        @JvmStatic
        @BeforeClass
        fun kycSettings() {
            // The KYC settings go in as a JSON system property named after the remote config key.
            System.setProperty(
                "remoteconfig.kyc_settings",
                """{"url_web":"$KYC_WEB","url_frame":"https://kyc.example/frame","url_support":"https://kyc.example/support","url_approved_callback":"$KYC_APPROVED"}"""
            )
            // Fetched again at once (the driver set no minimum interval).
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
        }
    }

    /** The user's investment in the invitation fund "Harbor Private", made over the API server as another device would. */
    private fun investOverApi(email: String) {
        // The calls use a token from a separate sign-in, so the app learns of the investment only
        // when it reloads.
        val token = signInOverApi(email)
        // Order matters: the invitation code connects the fund, the request gives consent, and
        // only then is 1000 invested in fund 103 with a performance fee of 20 per trading period.
        call("pmi/funds/connect/HARBOR-7Q2K/", token, "{}")
        call("pmi/funds/103/request/", token, """{"poa_consent":true}""")
        call("pmi/investments/", token,
            """{"fund_id":103,"amount":1000,"commissions":[{"type":"performance","periodicity":"trading_period","value":20}]}""")
    }

    /**
     * Tests use index 3 for the account tab with its balance, deposit, withdrawal and KYC status.
     */
    private fun tab(index: Int) = view<TabLayout>(R.id.bottomNavigation).getTabAt(index)!!.select()

    /** Pulls the portfolio to refresh (the layout keeps its listener in a package field). */
    private fun pullToRefresh() {
        // Calling the listener runs the same refresh a swipe would, without faking the drag; the
        // cast throws if no listener has been set yet.
        val refresh = view<SwipeRefreshLayout>(R.id.refresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** From the start to the investment's details, through the portfolio list. */
    private fun openInvestment(email: String) {
        register(email)
        setPasscode("112233")
        investOverApi(email)
        pullToRefresh()
        waitFor("the investment in the portfolio") { "Harbor Private" in shownTexts() }
        // Lets work posted for the next second run, so the list settles before its row is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Climbs from the fund name's TextView to the ancestor whose parent is the RecyclerView,
        // which is the row that handles the click.
        var row: View = shownViews().first { (v, _) -> v is TextView && v.text == "Harbor Private" }.first
        while (row.parent !is RecyclerView) row = row.parent as View
        assertFillsItsPage(row.parent as View)
        row.performClick()
        // Both the details layout and its title are checked, so the screen left behind can't
        // satisfy the wait.
        waitFor("investment details") {
            on(R.id.fragment_investment_details, R.id.investmentDetailsTabLayout) &&
                find<TextView>(R.id.investmentDetailsTitle)?.text == "Harbor Private"
        }
    }

    /** The list is laid out from the top of its page to the bottom (and scrolls when longer). */
    private fun assertFillsItsPage(list: View) = assertEquals(listOf(0, (list.parent as View).height), listOf(list.top, list.bottom))

    /**
     * Idles so the confirmation dialog is shown, then presses the positive button in the custom
     * layout of the most recent dialog.
     */
    private fun confirmDialog() {
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPositive).performClick()
    }

    @Test
    fun thePortfolioListsAnActiveInvestmentThatOpensItsDetails() {
        openInvestment("portfolio.user@mail.example")

        val tabs = view<TabLayout>(R.id.investmentDetailsTabLayout)
        // The tab indexes below rely on this count: 1 is orders, 2 the fee report.
        assertEquals(3, tabs.tabCount)
        tabs.getTabAt(1)!!.select()
        waitFor("open orders") { "US500" in shownTexts() }
        view<TabLayout>(R.id.ordersSelector).getTabAt(1)!!.select()
        // With no closed orders, the closed list and its empty message are both shown.
        waitFor("no closed orders") { find<View>(R.id.ordersEmpty)?.isShown == true && find<View>(R.id.closedOrdersList)?.isShown == true }
        tabs.getTabAt(2)!!.select()
        waitFor("fee report") { activity.getString(R.string.investment_details_paid_fee_since_inception) in shownTexts() }
    }


    @Test
    fun aStoppedInvestmentIsListedInThePortfolioHistory() {
        register("history.user@mail.example")
        setPasscode("112233")
        // Atlas Balanced stops at once (no stop delay).
        val token = signInOverApi("history.user@mail.example")
        call("pmi/funds/101/request/", token, """{"poa_consent":true}""")
        val id = call("pmi/investments/", token,
            """{"fund_id":101,"amount":1000,"commissions":[{"type":"performance","periodicity":"trading_period","value":20}]}""").get("id").asLong
        call("pmi/investments/$id/stop/", token, "{}")

        // Tab 1 of the portfolio's own tabs is the history page.
        view<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        pullToRefresh()
        waitFor("the stopped investment in the history") { "Atlas Balanced" in historyTexts() }
        assertFillsItsPage(fragmentView(InvestmentsHistoryFragment::class.java)!!.findViewById(R.id.recycler))
    }

    /** The shown texts of the portfolio's history page (the active page beside it may list funds too). */
    private fun historyTexts(): List<String> =
        fragmentView(InvestmentsHistoryFragment::class.java)?.takeIf { it.isShown }?.let { shownTexts(listOf(it)) }.orEmpty()

    @Test
    fun anInvestmentIsStoppedAndTheStopRequestCancelled() {
        openInvestment("stop.user@mail.example")
        waitFor("stop button") { find<View>(R.id.btnSendRequest)?.isShown == true }

        view<View>(R.id.btnSendRequest).performClick()
        // The stop request is sent only after the confirmation dialog's positive button.
        confirmDialog()
        waitFor("stop request sent") { find<View>(R.id.btnCancelStopRequest)?.isShown == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view<View>(R.id.btnCancelStopRequest).performClick()
        confirmDialog()
        waitFor("stop button again") { find<View>(R.id.btnSendRequest)?.isShown == true }
    }

    @Test
    fun depositAndWithdrawalOpenThePaymentsFrameWhoseBridgeAsksForKyc() {
        register("deposit.user@mail.example")
        setPasscode("445566")
        tab(3)
        // Deposit does nothing until the balance is loaded.
        waitFor("account tab with its balance") { find<View>(R.id.btnDeposit)?.isShown == true && find<TextView>(R.id.tvBalance)?.text?.isNotEmpty() == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view<View>(R.id.btnDeposit).performClick()
        // The frame is ready once its fragment is current and its WebView has been told to load a
        // URL.
        waitFor("payments frame") {
            screen() == R.id.fragment_payments_frame && find<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } != null
        }
        val webView = view<WebView>(R.id.webView)
        assertTrue(shadowOf(webView).lastLoadedUrl.endsWith("/deposit"))
        // Once the page has loaded it gets the frame's config.
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        // The last script must call window.initPaymentsFrame with a JSON config whose path is
        // /deposit.
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.run { startsWith("window.initPaymentsFrame(") && "\"path\":\"/deposit\"" in this })

        // The page reaches the app through the interface registered as PaymentsBridge; the method
        // is looked up by name and called as the page would call it.
        val bridge = shadowOf(webView).getJavascriptInterface("PaymentsBridge")
        bridge.javaClass.getDeclaredMethod("onKycRequired").apply { isAccessible = true }.invoke(bridge)
        waitFor("KYC frame") { screen() == R.id.fragment_kyc }

        // Back from the KYC frame before its page loaded, then leaving the payments frame after its confirmation.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("payments frame again") { screen() == R.id.fragment_payments_frame }
        // Back from the payments frame opens an AlertDialog, whose positive button leaves for the
        // account tab.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("account tab again") { on(R.id.fragment_main_tabs, R.id.btnWithdrawal) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view<View>(R.id.btnWithdrawal).performClick()
        // Withdrawal opens the same frame fragment, told apart by the /withdrawal path.
        waitFor("withdrawal frame") {
            screen() == R.id.fragment_payments_frame && find<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl }?.endsWith("/withdrawal") == true
        }
    }

    @Test
    fun theKycStatusOpensItsDetailsAndTheKycFlowReturnsWhenApproved() {
        register("kyc.user@mail.example")
        setPasscode("778899")
        tab(3)
        waitFor("KYC status") { find<View>(R.id.kycContainer)?.isShown == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view<View>(R.id.kycContainer).performClick()
        waitFor("KYC details") { on(R.id.fragment_kyc_details, R.id.actionButton) }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view<View>(R.id.actionButton).performClick()
        // The page must be exactly url_web from the settings given before the class.
        waitFor("KYC web page") { screen() == R.id.fragment_kyc && find<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } == KYC_WEB }
        val webView = view<WebView>(R.id.webView)
        // Reports the page as fully loaded through the chrome client, which the KYC screen answers
        // by evaluating the flow script.
        shadowOf(webView).webChromeClient!!.onProgressChanged(webView, 100)
        waitFor("KYC flow script") { shadowOf(webView).lastEvaluatedJavascript?.startsWith("initKycFlowV2(") == true }
        // The frame's phone step, as its page sends it, with the number verified.
        call("kyc/frame/", signInOverApi("kyc.user@mail.example"), """{"operations":["phone"],"phone":"+35799123456"}""")

        // A main-frame GET for the approval callback URL, as the WebView would pass it when the
        // page navigates there.
        val approved = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(KYC_APPROVED)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The client must take this URL over, returning true, instead of letting the WebView load
        // it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, approved))
        // Seeing the phone number sent over the API shows the details were reloaded after
        // approval.
        waitFor("back from KYC, the phone verified") { screen() == R.id.fragment_kyc_details && "+35799123456" in shownTexts() }
    }
}
