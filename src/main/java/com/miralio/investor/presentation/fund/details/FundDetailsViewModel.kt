/*
 * View model for a fund details screen. On construction it loads the fund by the id from saved
 * state and reloads its total stats; fund details and stats go into the shared FundOverviewStore,
 * and the signed-in user goes to its own LiveData. It also listens for questionnaire completion
 * and refresh requests. Invest and join actions enter through onSendRequest, which may first route
 * through a KYC alert. From there proceedRequest gates on the POA signature and then on the fund's
 * access state, and either checks account bounds or sends a join request. Chart bridge listeners
 * are added in doCreate and removed in doClear, which also clears the shared store.
 */
package com.miralio.investor.presentation.fund.details

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.R
import com.miralio.investor.data.store.auth.AuthStore
import com.miralio.investor.data.store.questionnaire.QuestionnaireStore
import com.miralio.investor.presentation.DialogRequests
import com.miralio.investor.presentation.fund.details.overview.FundOverviewStore
import com.miralio.investor.presentation.fund.details.start.InvestmentStartViewModel
import com.miralio.investor.presentation.kyc.KycNavigator
import com.miralio.investor.presentation.mvvm.BaseViewModel
import com.miralio.investor.presentation.payment.topup.TopUpViewModel
import com.miralio.investor.presentation.questionnaire.QuestionnaireViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import unnamed.AccountData.EnoughForMinInvestment as AccountBounds
import unnamed.AccountData.NotEnoughForMinInvestment as AccountNotEnough
import unnamed.AccountData.Unrestricted as AccountNotFunded
import unnamed.AccountWithinBoundsUseCase
import unnamed.AccountWithinBoundsUseCase.Params as AccountWithinBoundsParams
import unnamed.SetQuizSignedAndUpdateUserUseCase
import unnamed.Analytics
import unnamed.BidiTextFormatter
import unnamed.ChartBridge
import unnamed.ClickHCArticleEvent
import unnamed.DialogParams
import unnamed.ExecutionConfig
import unnamed.FeatureFlags
import unnamed.FormatUtils
import unnamed.FundAccess.FundAccessState
import unnamed.FundApi
import unnamed.FundDetails
import unnamed.FundHintDialog.ArchivedDescriptionDialog
import unnamed.FundHintDialog.ArchivedFundDialog
import unnamed.FundHintDialog.KycAlertDialog
import unnamed.FundHintDialog.RestrictionDialog
import unnamed.FundHintDialog.StopOutDescriptionDialog
import unnamed.FundHintDialog.StopOutDialog
import unnamed.FundHintDialog.TrlNotHighDialog
import unnamed.FundRestriction
import unnamed.ShowFundDetailsDataEvent
import unnamed.GeneralClickBackEvent
import unnamed.GetUserProfileUseCase
import unnamed.StartInvestingClickInvestEvent
import unnamed.Navigator
import androidx.lifecycle.SavedStateHandle as SavedStateArgs
import unnamed.ScreenName
import unnamed.SearchJoinClickSendRequestEvent
import unnamed.ShowKycAlertEvent
import unnamed.ShowTopUpEvent
import unnamed.FundArchivedException
import unnamed.FundStopOutException
import unnamed.TrlNotHighException
import unnamed.User
import unnamed.lazyUnsafe

@HiltViewModel
class FundDetailsViewModel @Inject constructor(
    app: Application,
    savedStateHandle: SavedStateArgs,
    private val analytics: Analytics,
    private val router: Navigator,
    private val fundRepository: FundApi,
    private val setQuizSignedAndUpdateUserUseCase: SetQuizSignedAndUpdateUserUseCase,
    private val kycFlow: KycNavigator,
    private val appState: DialogRequests,
    private val state: FundOverviewStore,
    private val getAccountWithinBounds: AccountWithinBoundsUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    internal val authState: AuthStore,
    private val bridge: ChartBridge,
    private val questionnaireState: QuestionnaireStore
) : BaseViewModel(app, analytics) {

    /**
     * Both properties use !!, so the screen must be opened with both keys, as buildArgs writes
     * them. A missing key throws on first access. fundId is first read by loadFundDetails in init,
     * so a missing id fails while the view model is being built.
     */
    private val fromScreen: ScreenName by lazyUnsafe { savedStateHandle.get<ScreenName>(ATTR_FROM_SCREEN)!! }
    val fundId: Long by lazyUnsafe { savedStateHandle.get<Long>(ATTR_FUND_ID)!! }
    /**
     * These expose the store's own LiveData, so anything sharing the FundOverviewStore sees the
     * same values. fundDetailsLiveData.value stays null until loadFundDetails succeeds, and later
     * code that reads it must cope with that.
     */
    val fundDetailsLiveData: LiveData<FundDetails> = state.fundDetails.liveData
    val startInvestmentLiveData: LiveData<Boolean> = state.startInvestment.liveData

    private val _openStatsTabLive = MutableLiveData<Unit>()
    val openStatsTab: LiveData<Unit> = _openStatsTabLive

    private val _userProfile = MutableLiveData<User>()
    val userProfile: LiveData<User> = _userProfile

    /**
     * Posted with the current fund details once the quiz is marked signed, so the view can redraw
     * its buttons. The value is null if the details have not loaded yet.
     */
    internal val _updateButtonAppearance = MutableLiveData<FundDetails?>()
    val updateButtonAppearance: LiveData<FundDetails?> = _updateButtonAppearance

    private val bidiFormatter = BidiTextFormatter.getInstance()

    override val screenName: ScreenName = ScreenName.FUND_DETAILS

    /**
     * Held as fields so doClear can pass the bridge the exact lambda instances that doCreate
     * registered.
     */
    private val openChartListener: () -> Unit = { _openStatsTabLive.postValue(Unit) }
    private val reloadStatsCallback: () -> Unit = { reloadTotalStats() }

    init {
        loadFundDetails()
        // Only non-null user values are posted; an empty optional never reaches userProfile.
        authState.user.liveChanges
            .filter { it.isNotNull() }
            .subscribeBy("user_profile", { optional -> optional.value?.let { _userProfile.postValue(it) } })

        reloadTotalStats()
        subscribeToQuizFinished()
        subscribeForRefresh()
    }

    /**
     * Checks whether the account fits the fund's investment bounds:
     *
     * 1. If account is not funded [AccountNotFunded] show Top-up screen.
     * 2. If account is not enough [AccountNotEnough] show Top-up screen
     * 3. If account is within bounds [AccountBounds]
     *      3.1. If quiz has been completed, open the investment start screen
     *      3.2. Open quiz otherwise
     */
    private fun checkAccountsWithinBounds() {
        val parameters = AccountWithinBoundsParams(fundId, this, false)

        // Logged with isButtonActive true before the bounds result arrives, so it is sent even
        // when the call fails.
        analytics.event(StartInvestingClickInvestEvent(true, fundId, screenName))
        getAccountWithinBounds.execute(parameters,
            onSuccess = {
                when (it) {
                    is AccountBounds -> {
                        // The bounds result is put into the shared store before navigating. With
                        // the quiz not yet passed, the questionnaire opens with
                        // startInvestingAfter = true instead of the investment start screen.
                        state.accountWithinBounds.setValue(it)
                        when {
                            isQuizCompleted() -> InvestmentStartViewModel.navigate(router)
                            else -> QuestionnaireViewModel.navigate(router, startInvestingAfter = true)
                        }
                    }

                    is AccountNotFunded -> {
                        // An unfunded account opens top-up with a zero amount and the start
                        // message. ShowTopUpEvent reports the same zero.
                        val message = app.getString(R.string.wallet_top_up_message_start)
                        analytics.event(ShowTopUpEvent(BigDecimal.ZERO, screenName))
                        router.navigateTo(
                            R.id.action_account_top_up,
                            TopUpViewModel.args(message, R.string.button_make_deposit, BigDecimal.ZERO)
                        )
                    }
                    is AccountNotEnough -> {
                        // Both amounts are bidi-wrapped so currency-formatted numbers keep their
                        // order inside right-to-left text. maxAccountBalance is used for the
                        // message, the analytics event and the top-up arguments.
                        val message = app.getString(
                            R.string.wallet_top_up_message_not_enough,
                            bidiFormatter.unicodeWrap(FormatUtils.formatAmountWithCurrency(value = it.minInvestment)),
                            bidiFormatter.unicodeWrap(FormatUtils.formatAmountWithCurrency(value = it.maxAccountBalance))
                        )
                        analytics.event(ShowTopUpEvent(it.maxAccountBalance, screenName))
                        router.navigateTo(
                            R.id.action_account_top_up,
                            TopUpViewModel.args(message, R.string.button_top_up, it.maxAccountBalance)
                        )
                    }
                    else -> error("Unsupported account within bounds state")
                }
            },
            onError = {
                when (it) {
                    is FundArchivedException -> showFundArchivedError(fundDetailsLiveData.value)
                    is FundStopOutException -> showFundStopOutError()
                    is TrlNotHighException -> showFundStartTrlNotHighError()
                    else -> showError(it)
                }
            })
    }

    /**
     * Called from init, after a successful join request, and each time refreshNeeded emits.
     * Success overwrites state.fundDetails and logs the trader uuid, or an empty string if it is
     * missing. Any failure shows the same generic error dialog.
     */
    private fun loadFundDetails() {
        val request = fundRepository.getById(fundId)
        request.subscribeBy(tag = "get_fund",
            onSuccess = {
                state.fundDetails.setValue(it)
                analytics.event(ShowFundDetailsDataEvent(it.trader.uuid.orEmpty(), it.id, screenName))
            },
            onError = { errorDialog(DialogParams(string(R.string.error_unknown), string(R.string.error_try_later), iconResId = R.drawable.ic_hint_info)) }
        )
    }

    private fun logClickArticleAnalytics(articleUrl: String) = analytics.event(
        ClickHCArticleEvent(articleId = articleUrl, articleName = "stopout", screenName = screenName))

    /**
     * poaSigned defaults to the fund's own flag. With incomplete KYC permissions, proceedRequest
     * runs only from the KYC flow callback after the user accepts the alert. Two alert events are
     * logged: one with this screen when the alert is shown, and one with KYC_ALERT when it is
     * accepted.
     */
    fun onSendRequest(fund: FundDetails, poaSigned: Boolean = fund.poaSigned) {
        val incompleteKycPermissions = authState.incompleteKycPermissions
        if (incompleteKycPermissions.isNotEmpty()) {
            val kycAlert = KycAlertDialog {
                analytics.event(ShowKycAlertEvent(ScreenName.KYC_ALERT))
                kycFlow.withPermissions(incompleteKycPermissions) {
                    proceedRequest(fund, poaSigned)
                }
            }
            analytics.event(ShowKycAlertEvent(screenName))
            appState.requestHintDialog(kycAlert.params)
        } else {
            proceedRequest(fund, poaSigned)
        }
    }

    /**
     * Example: poaSigned false with access APPROVED opens the POA screen. The first true in
     * agreeWithPoa calls this method again with poaSigned true, which then runs
     * checkAccountsWithinBounds. agreeWithPoa is cleared first so a stale true cannot fire at
     * once, and firstElement keeps the resumption to one run.
     */
    internal fun proceedRequest(fund: FundDetails, poaSigned: Boolean) {
        when {
            // No POA sign
            !poaSigned -> {
                state.agreeWithPoa.clearValue()
                router.navigateTo(R.id.action_fund_details_to_fund_poa_agreement)
                state.agreeWithPoa.liveChanges
                    .filter { it.value == true }
                    .firstElement()
                    .subscribeBy(tag = "poa", onSuccess = { proceedRequest(fund, poaSigned = true) })
            }
            else -> when (fund.access.state) {
                // Only APPROVED access reaches the bounds check; every other access state sends a
                // join request. A missing performance fee is logged as 0.0.
                FundAccessState.APPROVED -> checkAccountsWithinBounds()
                else -> {
                    analytics.event(
                        SearchJoinClickSendRequestEvent(
                            fundId = fund.id,
                            minInvest = fund.minInvestment,
                            performanceFee = fund.performanceFeeCommission?.value ?: 0.0,
                            screenName = screenName
                        )
                    )
                    sendJoinFundRequest(fund.id)
                }
            }
        }
    }

    /**
     * Also runs when the bridge reports a stats retry click. A failure stores null, so observers
     * see the previous stats cleared.
     */
    private fun reloadTotalStats() {
        fundRepository.getTotalStats(fundId).subscribeBy(
            onSuccess = { state.totalStats.setValue(it) },
            onError = { state.totalStats.setValue(null) },
            tag = "total_stats"
        )
    }

    /**
     * Once the request succeeds, the details are reloaded. The questionnaire opens with
     * startInvestingAfter = false if the quiz is not passed, and the user profile is fetched if
     * terms are unsigned, with that call's result and errors ignored.
     */
    private fun sendJoinFundRequest(fundId: Long) {
        val request = fundRepository.request(fundId)
        request.subscribeBy(
            onSuccess = {
                loadFundDetails()
                if (!isQuizCompleted()) QuestionnaireViewModel.navigate(router, startInvestingAfter = false)
                if (!areTermsSigned()) getUserProfileUseCase.execute(ExecutionConfig(this@FundDetailsViewModel), onSuccess = {}, onError = {})
            },
            onError = {
                when (it) {
                    is FundArchivedException -> showFundArchivedError(fundDetailsLiveData.value)
                    is FundStopOutException -> showFundStopOutError()
                    is TrlNotHighException -> showFundJoinTrlNotHighError()
                    else -> showError(it)
                }
            }, tag = "request_fund")
    }

    /**
     * Shows nothing when the fund details have not loaded.
     */
    private fun showFundArchivedError(fundDetails: FundDetails?) {
        fundDetails?.let { appState.requestHintDialog(ArchivedFundDialog(fundDetails).params) }
    }

    /**
     * Shows the same dialog as showFundStartTrlNotHighError; this one is used on the join path.
     */
    private fun showFundJoinTrlNotHighError() {
        appState.requestHintDialog(TrlNotHighDialog.params)
    }

    private fun showFundStartTrlNotHighError() {
        appState.requestHintDialog(TrlNotHighDialog.params)
    }

    private fun showFundStopOutError() {
        appState.requestHintDialog(StopOutDialog.params)
    }

    /**
     * Every non-null value triggers a reload; onBackPressed clears the value on exit.
     */
    private fun subscribeForRefresh() {
        state.refreshNeeded.liveChanges
            .filter { it.isNotNull() }
            .subscribeBy("refresh", { loadFundDetails() })
    }

    /**
     * A finished quiz is first recorded through the use case. Only after that succeeds is
     * quizPassed set locally, which isQuizCompleted reads, and the current details are posted for
     * the button update. Failures are dropped silently.
     */
    private fun subscribeToQuizFinished() {
        questionnaireState.quizFinished.liveChanges
            .filter { it.value == true }
            .subscribeBy("quiz_passed_event", {
                setQuizSignedAndUpdateUserUseCase.execute(
                    ExecutionConfig(this@FundDetailsViewModel),
                    {
                        authState.quizPassed.setValue(true)
                        _updateButtonAppearance.postValue(fundDetailsLiveData.value)
                    },
                    onError = {}
                )
            })
    }

    fun areTermsSigned(): Boolean = authState.areTermsSigned()

    /**
     * Listeners are removed and the shared store cleared before the base class clean-up runs.
     */
    override fun doClear() {
        bridge.removeDailyChartOpenListener(openChartListener)
        bridge.removeDrawDawnChartOpenListener(openChartListener)
        bridge.removeStatsRetryClickedListener(reloadStatsCallback)
        state.clear()
        super.doClear()
    }

    /**
     * The base class setup runs before the bridge listeners are added; doClear undoes the
     * additions.
     */
    override fun doCreate() {
        super.doCreate()
        bridge.addDailyChartOpenListener(openChartListener)
        bridge.addDrawDownChartOpenListener(openChartListener)
        bridge.addStatsRetryClickedListener(reloadStatsCallback)
    }

    fun getFeatureFlags(): FeatureFlags {
        return appState.appConfig.featureFlags
    }

    /**
     * A null quizPassed counts as not completed.
     */
    fun isQuizCompleted(): Boolean = authState.quizPassed.value ?: false

    fun onArchivedFundDescriptionClicked() {
        appState.requestHintDialog(ArchivedDescriptionDialog.params)
    }

    /**
     * refreshNeeded and reviewNeeded are cleared so stale flags do not carry over into the next
     * use of the shared store. Coming from INVESTMENT_DETAILS, the result goes back under
     * "RC_FUNDS_LIST" with a bare Any() payload; otherwise the screen goes back or opens the main
     * tabs.
     */
    override fun onBackPressed() {
        analytics.event(GeneralClickBackEvent(screenName, fromScreen))
        state.refreshNeeded.clearValue()
        state.reviewNeeded.clearValue()
        when (fromScreen) {
            ScreenName.INVESTMENT_DETAILS ->
                router.backWithResult("RC_FUNDS_LIST", Any())
            else ->
                router.backOrNavigateTo(R.id.action_fund_details_to_main_tabs)
        }
    }

    /**
     * Logs the same event as the active path, but with isButtonActive false and no bounds check.
     */
    fun onInactiveInvestClicked() =
        analytics.event(StartInvestingClickInvestEvent(isButtonActive = false, fundId = fundId, screenName = screenName))

    /**
     * Shares its dialog with onShowWhyJoinIsUnavailable; both build it from the given restriction.
     */
    fun onShowWhyInvestmentIsUnavailable(fundRestriction: FundRestriction) {
        appState.requestHintDialog(RestrictionDialog(fundRestriction).params)
    }

    fun onShowWhyJoinIsUnavailable(fundRestriction: FundRestriction) {
        appState.requestHintDialog(RestrictionDialog(fundRestriction).params)
    }

    /**
     * Article clicks inside the stop-out dialog log ClickHCArticleEvent, with the article URL as
     * the id and "stopout" as the name.
     */
    fun onStopOutFundDescriptionClicked() {
        appState.requestHintDialog(
            StopOutDescriptionDialog(appState, screenName) { articleUrl ->
                logClickArticleAnalytics(articleUrl)
            }.params
        )
    }

    fun onTakeQuestionnaireButtonClicked() =
        QuestionnaireViewModel.navigate(router, startInvestingAfter = false)

    /**
     * Resets the flag to false, presumably after the view has acted on a true value.
     */
    fun setInvestmentStarted() = state.startInvestment.setValue(false)

    companion object {
        const val ATTR_FUND_ID = "ATTR_FUND_ID"
        const val ATTR_FROM_SCREEN = "ATTR_FROM_SCREEN"

        // The keys match those read by the lazy fundId and fromScreen properties. fromScreen is
        // stored as a Serializable.
        private fun buildArgs(fundId: Long, fromScreen: ScreenName): Bundle {
            val args = Bundle()
            args.putLong(ATTR_FUND_ID, fundId)
            args.putSerializable(ATTR_FROM_SCREEN, fromScreen)
            return args
        }

        fun navigate(router: Navigator, id: Long, fromScreen: ScreenName) {
            router.navigateTo(R.id.action_fund_details, buildArgs(id, fromScreen))
        }
    }
}
