/*
 * Turns onboarding screen actions into analytics events, each tagged with the ONBOARDING screen
 * name. The button and skip callbacks pass the step number through, and the skip callback also
 * records which skip method was used; the view model keeps no other state.
 */
package com.miralio.investor.presentation.onboarding

import com.miralio.investor.presentation.DialogRequests
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import unnamed.OnboardingPassedEvent
import unnamed.ScreenName
import unnamed.SignUpClickOnboardingButtonEvent
import unnamed.SignUpClickSkipOnboardingEvent

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    appState: DialogRequests, val analytics: Analytics
) :
    BaseViewModel(appState.app, analytics) {

    override val screenName: ScreenName = ScreenName.ONBOARDING

    fun onClickOnboardingButton(stepNumber: Int) {
        analytics.event(SignUpClickOnboardingButtonEvent(stepNumber, screenName))
    }

    fun onOnboardingPassed() {
        analytics.event(OnboardingPassedEvent(screenName))
    }

    /**
     * The step number and skip method travel in one event, so both are recorded together.
     */
    fun onOnboardingSkipped(stepNumber: Int, method: SignUpClickSkipOnboardingEvent.SkipMethod) {
        analytics.event(SignUpClickSkipOnboardingEvent(stepNumber, method, screenName))
    }
}
