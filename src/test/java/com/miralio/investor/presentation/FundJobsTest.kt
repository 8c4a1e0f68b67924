/*
 * Tests of finding funds and investing that start each case from registration and step through
 * search, fund details, KYC, the power of attorney, the questionnaire and the investment screens.
 * The helpers nest: openHarbor uses search, which uses fundsTab, and invest builds on signPoa,
 * which runs passKycFrame, before it calls answerQuestionnaire. A setup run once per class points
 * the KYC settings in the remote config at the API server before any test. Clicks on debounced
 * views go through click, which first moves the main looper a second ahead. Blocks of the details
 * overview are reached by scrolling with overviewBlock.
 */
package com.miralio.investor.presentation

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.miralio.investor.R
import com.miralio.investor.data.config.RemoteConfigRepository
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Questionnaire

/** Funds and investing: search by invite code, the fund's details and its screens, the invest flow. */
class FundJobsTest : AppDriver() {

    companion object {
        /**
         * Runs once before the tests of the class. The KYC settings are stored under the same
         * remoteconfig. property prefix that the API base address is read from.
         */
        @JvmStatic
        @BeforeClass
        fun pointKycAtServer() {
            // The KYC frame is the API server's (settings as the remote config gives them).
            val base = System.getProperty("remoteconfig." + RemoteConfigRepository.KEY_INVESTOR_API_URL)
            // Each address is the base followed by a suffix with no leading slash, so the base is
            // expected to end with a slash.
            System.setProperty("remoteconfig.kyc_settings",
                """{"url_web":"${base}kyc/","url_frame":"${base}kyc/frame/","url_support":"${base}support/","url_approved_callback":"${base}kyc/approved/"}""")
            // Fetched again at once (the driver set no minimum interval).
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
        }
    }

    @Test
    fun theInviteCodeOfAPrivateFundOpensItsDetails() {
        openHarbor("search.user@mail.example")

        // openHarbor already waited for this title; the assertion states the fund that the invite
        // code leads to.
        assertEquals("Harbor Private", view<TextView>(R.id.fundDetailsTitleText).text)
    }

    @Test
    fun anUnknownInviteCodeShowsTheInputError() {
        search("lost.user@mail.example", "NOPE-0000")

        // An unknown code leaves the search screen in place and puts the error on the search
        // input's layout.
        waitFor("input error") { find<TextInputLayout>(R.id.tilSearch)?.error == activity.getString(R.string.fund_search_input_error) }
        assertEquals(R.id.fragment_fund_search, screen())
    }

    @Test
    fun eachFundOpenedOneAfterAnotherShowsItsOwnDetails() {
        fundsTab("two.funds.user@mail.example")
        // The details button of the list is debounced, and click idles a second before pressing
        // it.
        click(R.id.btnGoToDetails)
        waitForFund("Atlas Balanced")
        backToTheFundsTab()

        // The second search uses a bare code; the third passes a whole invite link that carries a
        // code, which must resolve as well.
        search("MERIDIAN")
        waitForFund("Meridian FX")
        // The instruments block and its total show that the list belongs to this fund and was not
        // kept from the one opened before.
        overviewBlock(R.id.orderByButton)
        waitFor("Meridian's own instruments") { "Total 3" in shownTexts() }
        backToTheFundsTab()
        search("https://miralio.example/invite?code=ATLAS2026")
        waitForFund("Atlas Balanced")
    }

    private fun backToTheFundsTab() {
        // Going back from the details returns to the main tabs, where the funds tab must still be
        // selected.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("funds tab") { on(R.id.fragment_main_tabs, R.id.btnSearch) }
        assertEquals(1, view<TabLayout>(R.id.bottomNavigation).selectedTabPosition)
    }

    @Test
    fun theFundDetailsShowTheOverviewWithTradingStatsAndInstrumentsAndTheStatisticsTab() {
        openHarbor("overview.user@mail.example")

        overviewBlock(R.id.tvAverageProfitableValue)
        // The seed's trades average +0.57 % when profitable and -0.5 % otherwise (of the open price, by side).
        assertEquals("+0.57% -0.5%", listOf(R.id.tvAverageProfitableValue, R.id.tvAverageUnprofitableValue)
            .joinToString(" ") { view<TextView>(it).text.filter { c -> c.code < 0x2000 } })
        overviewBlock(R.id.orderByButton)
        waitFor("instruments") { find<TextView>(R.id.itemTradingInstrumentTitle)?.text?.isNotEmpty() == true }
        // Tab 1 of the details tab layout is the statistics tab.
        view<TabLayout>(R.id.fundDetailsTabLayout).getTabAt(1)!!.select()
        waitFor("statistics") { find<TextView>(R.id.statsValueText)?.text?.isNotEmpty() == true }
    }

    @Test
    fun theDescriptionAndTheBioTranslateAndShowTheOriginalAgain() {
        openHarbor("translate.user@mail.example")

        translate(R.id.tvTranslate, R.id.tvShowOriginal)
        translate(R.id.tvTranslateBio, R.id.tvShowOriginalBio)
    }

    /** [translate] shows the text with the auto-translation label and [showOriginal], which brings back both. */
    private fun translate(translate: Int, showOriginal: Int) {
        overviewBlock(translate)
        // Climbs the parents from the button up to the view directly under a RecyclerView, which
        // is the block's row. The checks below then look only inside that block.
        val block = generateSequence(view<View>(translate)) { it.parent as? View }.first { it.parent is RecyclerView }
        // isShown is false when the view or any of its parents is hidden.
        fun shown(id: Int) = block.findViewById<View>(id).isShown
        click(translate)
        // After translating, the label and the show-original link appear and the translate link is
        // hidden.
        waitFor("translation") { shown(R.id.tvAutoTranslationLabel) && shown(showOriginal) && !shown(translate) }
        click(showOriginal)
        waitFor("original") { !shown(R.id.tvAutoTranslationLabel) && shown(translate) }
    }

    @Test
    fun theTraderReliabilityOpensItsDetails() {
        openHarbor("trl.user@mail.example")
        overviewBlock(R.id.reliabilityRoot)

        click(R.id.reliabilityRoot)
        waitFor("TRL details") {
            // The details screen must show the reliability level the server gives for this trader.
            on(R.id.fragment_trading_reliability_details, R.id.trlWidget) && find<TextView>(R.id.tvReliabilityLevelValue)?.text == "91"
        }
        // The history loaded: the chart shows no error (nor its try-again).
        waitFor("TRL history") { find<View>(R.id.tvChartLoading)?.isShown == false }
        assertFalse(view<View>(R.id.tvChartErrorTryAgain).isShown)
    }

    @Test
    fun theTraderContactsOpenInASheet() {
        openHarbor("contacts.user@mail.example")
        overviewBlock(R.id.tvTraderContacts)

        click(R.id.tvTraderContacts)
        // The contacts sheet is recognised by its text view holding the trader's contact line.
        waitFor("contacts sheet") { find<TextView>(R.id.tvContacts)?.text?.toString() == "amara@harbor.example" }
    }

    @Test
    fun theInstrumentsSortSheetSortsByOrderCount() {
        openHarbor("sort.user@mail.example")
        overviewBlock(R.id.orderByButton)

        click(R.id.orderByButton)
        // The sort sheet is recognised by its dialog and its order-count option.
        waitFor("sort sheet") { on(R.id.dialog_instruments_orderby, R.id.rbOrdersCount) }
        view<View>(R.id.rbOrdersCount).performClick()
        // Picking order count closes the sheet, and the details screen shows the sorting caption.
        waitFor("instruments by order count") { screen() == R.id.fragment_fund_details && "Sorted by order count" in shownTexts() }
    }

    @Test
    fun theInvestFlowEndsOnTheInvestmentDetails() {
        openHarbor("invest.user@mail.example")

        invest("2500")
        // The investment details name the fund that was invested in.
        assertEquals("Harbor Private", view<TextView>(R.id.investmentDetailsTitle).text)
    }

    @Test
    fun theSignedPowerOfAttorneyDownloadsItsDocument() {
        // Storage permissions are granted before anything runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        openHarbor("poa.user@mail.example")
        signPoa()

        click(R.id.layoutPdf)
        // peekNextStartedActivity leaves the intent queued, so the next line can take it.
        waitFor("the document in a viewer") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val viewer = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The viewer gets a content address under the app's own provider authority.
        assertEquals("com.miralio.investor.provider", viewer.data!!.authority)
        assertTrue(view<TextView>(R.id.tvFileInfo).text.isNotEmpty())
    }

    @Test
    fun turningTheDeviceOnTheKycAlertStartsNoKyc() {
        openHarbor("turning.user@mail.example")
        click(R.id.btnAction)
        waitFor("KYC alert") { hintButton() != null }

        // Only the alert's button goes on to KYC: the alert's view torn down for the new orientation does not.
        controller.configurationChange(Configuration(activity.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        activity = controller.get()
        // About fifty frames of looper time, with real sleeps in between, give any KYC screen a
        // chance to appear before the screen is checked.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(20) }
        assertEquals(R.id.fragment_fund_details, screen())
    }

    @Test
    fun withTheBalanceSpentInvestingOpensTheTopUpSheet() {
        openHarbor("topup.user@mail.example")
        // A larger amount than in the other invest test, so that the balance runs out and the next
        // investment asks for a top-up.
        invest("10000")

        // The investment's title opens its fund again.
        click(R.id.investmentDetailsTitle)
        waitForFund("Harbor Private")
        click(R.id.btnAction)
        waitFor("top-up sheet") { on(R.id.dialog_top_up, R.id.tvMessage) }
        // The top-up sheet shows the start message.
        assertEquals(activity.getString(R.string.wallet_top_up_message_start), view<TextView>(R.id.tvMessage).text)
    }

    /** From the start to the details of the private fund found by its invite code. */
    private fun openHarbor(email: String) {
        // The private fund is reached only through its invite code.
        search(email, "HARBOR-7Q2K")
        waitForFund("Harbor Private")
    }

    /** The details of the fund named [name] are shown. */
    private fun waitForFund(name: String) =
        waitFor(name) { on(R.id.fragment_fund_details, R.id.btnAction) && find<TextView>(R.id.fundDetailsTitleText)?.text == name }

    /** From the start to the funds tab's search, where [code] is looked up. */
    private fun search(email: String, code: String) {
        fundsTab(email)
        search(code)
    }

    private fun fundsTab(email: String) {
        register(email)
        // Every test in this class uses the same passcode; only the address differs.
        setPasscode("147258")
        view<TabLayout>(R.id.bottomNavigation).getTabAt(1)!!.select()
        waitFor("the server's funds") { "Atlas Balanced" in shownTexts() }
    }

    private fun search(code: String) {
        click(R.id.btnSearch)
        waitFor("fund search") { on(R.id.fragment_fund_search, R.id.etSearch) }
        view<EditText>(R.id.etSearch).setText(code)
        // The same id serves as the search button on the funds tab and as the submit button on the
        // search screen.
        click(R.id.btnSearch)
    }

    /** Clicks a debounced view (the debounce counts from boot, which starts near 0 here). */
    private fun click(id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view<View>(id).performClick()
    }

    /** Scrolls the overview tab's blocks until the one holding [id] is shown. */
    private fun overviewBlock(id: Int) {
        // Waits until the view pager has created a page that holds the overview as a RecyclerView.
        waitFor("overview") { find<ViewGroup>(R.id.fundDetailsViewPager)?.let { pager -> (0 until pager.childCount).any { pager.getChildAt(it) is RecyclerView } } == true }
        val pager = view<ViewGroup>(R.id.fundDetailsViewPager)
        // The first RecyclerView child of the pager is taken as the overview's list of blocks.
        val blocks = (0 until pager.childCount).map { pager.getChildAt(it) }.filterIsInstance<RecyclerView>().first()
        var position = 0
        waitFor("overview block") {
            // Each failed check scrolls one position further, capped at the last item so the
            // scroll stays in range. For example, with 6 blocks the position goes 0 to 5 and then
            // stays at 5 until waitFor stops.
            find<View>(id) != null || false.also { blocks.scrollToPosition(position++.coerceAtMost(blocks.adapter!!.itemCount - 1)) }
        }
    }

    /**
     * The hint dialog is found by its fragment tag; the result is null while no such dialog is
     * shown.
     */
    private fun hintButton(): View? =
        (activity.supportFragmentManager.findFragmentByTag("HintDialogFragment") as? DialogFragment)?.dialog?.findViewById(R.id.btnGotIt)

    /** From the fund's action button through KYC to the signed power of attorney. */
    private fun signPoa() {
        click(R.id.btnAction)
        waitFor("KYC alert") { hintButton() != null }
        // A second of looper time clears the debounce on the alert's got-it button before it is
        // pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        hintButton()!!.performClick()
        passKycFrame()

        waitFor("POA agreement") { on(R.id.fragment_fund_poa_agreement, R.id.cbAgree) }
        // The agreement must be ticked before continue leads to the signed screen.
        view<CheckBox>(R.id.cbAgree).isChecked = true
        click(R.id.btnContinue)
        waitFor("POA signed") { on(R.id.fragment_fund_poa_signed, R.id.btnDone) }
    }

    /**
     * From the fund details of a new user: KYC, the POA, the join request and its questionnaire, then
     * the amount, the summary and its confirmation, which opens the investment's details.
     */
    private fun invest(amount: String) {
        signPoa()
        // Done on the signed power of attorney goes on to the join request.
        click(R.id.btnDone)

        // The join request of a new member leads to the questionnaire.
        waitFor("questionnaire") { on(R.id.fragment_questionnaire, R.id.viewPager) }
        answerQuestionnaire()
        waitFor("joined fund") {
            // An action button that reads invest shows that the fund has been joined.
            on(R.id.fragment_fund_details, R.id.btnAction) && view<TextView>(R.id.btnAction).text == activity.getString(R.string.button_invest)
        }

        click(R.id.btnAction)
        // The flow waits for an enabled amount field before typing into it.
        waitFor("investment start") { on(R.id.fragment_investment_start, R.id.etAmount) && view<View>(R.id.etAmount).isEnabled }
        view<EditText>(R.id.etAmount).setText(amount)
        click(R.id.btnInvest)
        waitFor("summary") { on(R.id.fragment_investment_summary, R.id.btnConfirm) }
        click(R.id.btnConfirm)
        waitFor("investment details") { on(R.id.fragment_investment_details, R.id.investmentDetailsTitle) && view<TextView>(R.id.investmentDetailsTitle).text.isNotEmpty() }
    }

    /** The frame's page loads, its flow script runs (as the page's initKycFlowV2 does) and goes to the callback. */
    private fun passKycFrame() {
        // Waits until the KYC fragment's web view has loaded an address.
        waitFor("KYC frame") { on(R.id.fragment_kyc, R.id.webView) && shadowOf(view<WebView>(R.id.webView)).lastLoadedUrl != null }
        val webView = view<WebView>(R.id.webView)
        val shadow = shadowOf(webView)
        // Full progress is reported through the chrome client, after which the screen evaluates
        // the flow script waited for below.
        shadow.webChromeClient!!.onProgressChanged(webView, 100)
        waitFor("KYC flow script") { shadow.lastEvaluatedJavascript != null }
        val script = shadow.lastEvaluatedJavascript
        // Collects every single-quoted piece of the script in order: the first is used as the
        // endpoint, the second as the bearer token and the last as the callback address.
        val quoted = Regex("'([^']*)'").findAll(script).map { it.groupValues[1] }.toList()
        // The last bracketed list in the script holds the operations; its single quotes become
        // double quotes so the body is JSON.
        val operations = Regex("\\[([^\\]]*)]").findAll(script).last().groupValues[1].replace('\'', '"')
        (URL(quoted[0]).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Authorization", "Bearer " + quoted[1])
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write("""{"operations":[$operations]}""".toByteArray()) }
            assertEquals(204, responseCode)
        }
        val callback = Uri.parse(quoted.last())
        // Passes the callback to the web client as a main-frame GET; true means the client handled
        // the navigation itself instead of letting the web view load it.
        assertTrue(shadow.webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = callback
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }))
        // The KYC screen re-reads the user and then queues its closing, both off the main thread, while the flow
        // goes on from the main thread once that user arrives (KycNavigator): the main looper waits meanwhile.
        Thread.sleep(500)
    }

    private fun answerQuestionnaire() {
        val pager = view<ViewPager2>(R.id.viewPager)
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, where the current
        // page's view is found by position.
        val pages = pager.getChildAt(0) as RecyclerView
        fun page(): View? = pages.layoutManager?.findViewByPosition(pager.currentItem)
        waitFor("questionnaire start") { page()?.findViewById<View>(R.id.btnGetStarted) != null }
        // Page 0 is the start page, and its button moves on to the first question.
        page()!!.findViewById<View>(R.id.btnGetStarted).performClick()
        // Three questions on pages 1 to 3, each awaited until its page shows its options.
        repeat(3) { question ->
            waitFor("question ${question + 1}") { pager.currentItem == question + 1 && page()?.findViewById<View>(R.id.rb1) != null }
            // Each radio button's tag is its Questionnaire.Answer, and the one whose clue is set
            // is picked; first throws if neither option has it.
            val right = listOf(R.id.rb1, R.id.rb2).map { page()!!.findViewById<RadioButton>(it) }.first { (it.tag as Questionnaire.Answer).clue }
            right.performClick()
            page()!!.findViewById<View>(R.id.btnSubmit).performClick()
        }
        // Page 4 is the summary after the three questions; its submit ends the questionnaire.
        waitFor("questionnaire summary") { pager.currentItem == 4 && page()?.findViewById<View>(R.id.tvSummaryO1Text) != null }
        page()!!.findViewById<View>(R.id.btnSubmit).performClick()
    }
}
