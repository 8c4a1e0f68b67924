/*
 * Runs the first registration step. It fills the shared RegistrationContext country from the
 * detected current country, opens onboarding when none has been recorded yet, and routes to the
 * picker, email or sign-in screens. The picker writes into the same context store that
 * selectedCountry exposes, so a picked country appears here after returning. doSubscribe starts
 * both Rx chains, and each click handler logs an analytics event before any navigation.
 */
package com.miralio.investor.presentation.authorization.registration.country

import android.app.Application
import androidx.lifecycle.LiveData
import com.miralio.investor.R
import com.miralio.investor.presentation.authorization.registration.RegistrationContext
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import unnamed.CountryMapper
import unnamed.CountryViewEntity
import unnamed.EncryptedDataStoreApi
import unnamed.GeneralClickDisclaimerLinkEvent
import unnamed.Navigator
import unnamed.RegistrationEmailStepEvent
import unnamed.ScreenName
import unnamed.SignInClickEvent
import unnamed.SignUpClickContinueEvent
import unnamed.UserApi

@HiltViewModel
class RegistrationCountryViewModel @Inject constructor(
    app: Application,
    private val analytics: Analytics,
    private val repository: UserApi,
    private val context: RegistrationContext,
    private val router: Navigator,
    private val encryptedDataStoreApi: EncryptedDataStoreApi
) : BaseViewModel(app, analytics) {

    override val screenName: ScreenName
        get() = ScreenName.REGISTRATION_COUNTRY_STEP

    /**
     * If the country lookup fails, onChangeCountryClick opens the picker so the user picks a
     * country by hand.
     */
    override fun doSubscribe() {
        repository.getCurrentCountry()
            .subscribeBy(
                tag = "current_country",
                subscribeOnAttach = true,
                // The detected country fills the step only while none is chosen: coming back from the
                // picker runs this again, and the picked country stays.
                onSuccess = { countryEntity -> if (context.country.value == null) context.country.setValue(CountryMapper.mapTo(countryEntity)) },
                onError = { onChangeCountryClick() }
            )
        encryptedDataStoreApi.isOnboardingShown
            // Nothing stored and no error means onboarding has not been shown yet
            .doOnEvent { isOnboardingShown, error ->
                if (isOnboardingShown == null && error == null) {
                    showOnboarding()
                    // Storing the flag right after navigating means the null check above no longer
                    // matches on later runs, provided the write succeeds.
                    encryptedDataStoreApi.setOnboardingShown()
                        .subscribeBy(tag = "set_onboarding_shown")
                }
            }
            .subscribeBy(
                tag = "is_onboarding_shown",
                onSuccess = { })
    }

    val selectedCountry: LiveData<CountryViewEntity>
        get() = context.country.liveData

    /**
     * Also runs without a click as the fallback when country detection fails.
     */
    fun onChangeCountryClick() {
        analytics.event(RegistrationEmailStepEvent(ScreenName.REGISTRATION_EMAIL_STEP))
        router.navigateTo(R.id.action_registration_country_to_country_picker)
    }

    /**
     * The click is logged with isActivated whatever happens next. For example, activated but
     * unchecked logs the event and stays on this step.
     */
    fun onContinueClick(isActivated: Boolean, isChecked: Boolean) {
        analytics.event(
            SignUpClickContinueEvent(
                isActivated,
                screenName,
                stepNumber = 1,
                screenName = screenName
            )
        )

        if (isActivated && isChecked)
            router.navigateTo(R.id.action_registration_country_to_email)
    }

    /**
     * Only logs the link name with this screen and does not navigate.
     */
    fun onDisclaimerLinkClicked(linkName: String) {
        analytics.event(GeneralClickDisclaimerLinkEvent(linkName, screenName))
    }

    fun onSignInClicked() {
        analytics.event(SignInClickEvent(screenName))
        router.navigateTo(R.id.action_registration_country_to_sign_in)
    }

    fun showOnboarding() {
        router.navigateTo(R.id.action_onboarding)
    }
}
