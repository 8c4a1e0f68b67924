/*
 * Drives the main tabbed screen: the selected tab lives in the injected TabState, and tab switches
 * are reported to analytics before the state changes. During creation it subscribes to the
 * DeeplinkStore's fund invite code, fund id and investment id; each non-null value is cleared and
 * turned into a navigation. Theme changes are forwarded as a data-less signal through
 * themeLiveData. Clearing resets both the tab state and the deep link store.
 */
package com.miralio.investor.presentation.maintabs

import android.app.Application
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import com.miralio.investor.R
import com.miralio.investor.data.store.deeplink.DeeplinkStore
import com.miralio.investor.data.store.fcm.FcmStore
import com.miralio.investor.presentation.investment.details.summary.InvestmentDetailsSummaryViewModel
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import unnamed.DialogParams
import unnamed.EncryptedDataStoreApi
import unnamed.FindFundUseCase
import unnamed.GeneralClickMainMenuItemEvent
import unnamed.LiveEvent
import unnamed.MainTab
import unnamed.Navigator
import unnamed.ScreenName
import unnamed.ShouldShowNotificationsInfo
import unnamed.TabState
import unnamed.ThemeController

@HiltViewModel
class MainTabsViewModel @Inject constructor(
    app: Application,
    private val router: Navigator,
    private val analytics: Analytics,
    private val state: TabState,
    private val deepLinkState: DeeplinkStore,
    private val fcmTokenState: FcmStore,
    private val findFundUseCase: FindFundUseCase,
    private val encryptedStore: EncryptedDataStoreApi,
    private val themeController: ThemeController,
    private val shouldShowNotificationsInfoUseCase: ShouldShowNotificationsInfo
) : BaseViewModel(app, analytics) {

    override val screenName = ScreenName.MAIN

    val themeLiveData: LiveEvent<Unit> = LiveEvent()

    override fun doCreate() {
        super.doCreate()
        // The tab must be set before the next call, which reads it back to log the initial screen
        // as "portfolio".
        state.selectedTab.setValue(MainTab.PORTFOLIO)
        onTabShownAfterBeingHidden()
        subscribeDeepLinkChange()
        subscribeThemeChange()
        subscribePushNavigationDeepLinks()
    }

    override fun doClear() {
        super.doClear()
        // Deep link values still pending are dropped along with the tab selection when the view
        // model is cleared.
        state.clear()
        deepLinkState.clear()
    }

    fun selectedTabLiveData(): LiveData<MainTab> = state.selectedTab.liveData

    fun onTabClick(tab: MainTab) {
        // Re-clicking the active tab is ignored, so it logs nothing and does not re-set the value.
        if (tab == state.selectedTab.value) return
        (state.selectedTab.value ?: MainTab.PORTFOLIO).let {
            analytics.event(GeneralClickMainMenuItemEvent(it, tab, screenName))
        }
        // The enum name is lower-cased for the legacy event, e.g. MainTab.PORTFOLIO becomes
        // "portfolio".
        screenShownEventLegacy(tab.name.lowercase())
        state.selectedTab.setValue(tab)
    }

    fun onTabShownAfterBeingHidden() {
        // Nothing is logged while no tab is selected.
        state.selectedTab.value?.let {
            screenShownEventLegacy(it.name.lowercase())
        }
    }

    private fun subscribeDeepLinkChange() {
        // Null entries are filtered out, so the clearValue call in navigateToFund does not trigger
        // a second navigation.
        deepLinkState.fundInviteCode.liveChanges
            .filter { it.isNotNull() && it.value != null }
            .subscribeBy("deep link navigation", onSuccess = {
                navigateToFund(it.value!!)
            })
    }

    private fun subscribePushNavigationDeepLinks() {
        subscribePushNavigationFund()
        subscribePushNavigationInvestment()
    }

    private fun subscribePushNavigationFund() {
        deepLinkState.fundId.liveChanges
            .filter { it.isNotNull() && it.value != null }
            .subscribeBy("push_fund_id", onSuccess = {
                it.value?.let { fundId ->
                    deepLinkState.fundId.clearValue()
                    // The stored id is converted with toLong, so the push opens fund details with
                    // MAIN as the origin screen.
                    router.navigateTo(
                        R.id.action_fund_details_deepLink,
                        bundleOf(
                            "ATTR_FUND_ID" to fundId.toLong(),
                            "ATTR_FROM_SCREEN" to screenName,
                        )
                    )
                }
            })
    }

    private fun subscribePushNavigationInvestment() {
        // The stored value is cleared before it is read through it.value, so each pushed
        // investment id is handled once.
        deepLinkState.investmentId.liveChanges
            .filter { it.isNotNull() && it.value != null }
            .subscribeBy("push_investment_id", onSuccess = {
                deepLinkState.investmentId.clearValue()
                it.value?.let { id ->
                    InvestmentDetailsSummaryViewModel.navigate(router, id.toLong(), screenName.tag)
                }
            })
    }

    private fun subscribeThemeChange() {
        themeController.themeStore.liveData.observeForever {
            // Only a Unit signal is posted; observers must read the current theme themselves.
            themeLiveData.postValue(Unit)
        }
    }

    private fun navigateToFund(fundCode: String) {
        // The invite code is cleared before the lookup, so whatever the lookup returns, the same
        // code is not processed again.
        deepLinkState.fundInviteCode.clearValue()

        // On success, the partner code is marked as used without waiting for the result, and
        // navigation reports FUNDS_LIST rather than MAIN as its origin.
        findFundUseCase.execute(FindFundUseCase.FindFundParams(fundCode, this), { fundId ->
            encryptedStore.setPartnerCodeUsed()
                .subscribeBy("set_partner_code_used")

            router.navigateTo(
                R.id.action_fund_details_deepLink, bundleOf(
                    "ATTR_FUND_ID" to fundId,
                    "ATTR_FROM_SCREEN" to ScreenName.FUNDS_LIST,
                )
            )
        }, {
            // A failed lookup shows a not-found dialog and does not navigate.
            errorDialog(
                DialogParams(
                    message = string(R.string.error_not_found),
                    positiveButtonText = string(R.string.button_ok),
                    iconResId = R.drawable.ic_hint_attention
                )
            )
        })
    }

    private fun navigateToNotificationsInfoDialog() {
        router.navigateTo(R.id.action_main_to_notifications_settings_info)
    }

    fun checkNotificationsShownStatus() {
        shouldShowNotificationsInfoUseCase
            .execute()
            .filter { it == true }
            .subscribeBy(
                tag = "checkNotificationsShownStatus",
                onSuccess = { navigateToNotificationsInfoDialog() }
            )
    }
}
