/*
 * Backs the screen that suggests turning on fingerprint unlock, exposing the stored lock-screen
 * configuration. Declining sends an analytics event, disables biometry and goes back once that
 * succeeds. Accepting sends an event and opens the fingerprint dialog with the pass code in its
 * arguments. Closing persists the lock state, turning Queued into Joined.
 */
package com.miralio.investor.presentation.lockscreen.fingerprint

import android.app.Application
import androidx.lifecycle.LiveData
import com.miralio.investor.R
import com.miralio.investor.data.store.lockscreen.LockScreenStore
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import unnamed.BiometryDisableUseCase
import unnamed.BiometrySuggestDeclineClick
import unnamed.ClickBiometrySuggestAcceptEvent as BiometryUseFingerprintClick
import androidx.core.os.bundleOf
import unnamed.LockScreenConfiguration
import unnamed.Navigator
import unnamed.ProgressController
import unnamed.SaveLockScreenStateUseCase
import unnamed.ScreenName
import unnamed.UnlockState
import unnamed.withProgressDelegate

@HiltViewModel
class SetFingerprintViewModel @Inject constructor(
    app: Application,
    private val analytics: Analytics,
    private val lockScreenState: LockScreenStore,
    private val router: Navigator,
    private val biometryDisableUseCase: BiometryDisableUseCase,
    private val saveLockScreenStateUseCase: SaveLockScreenStateUseCase,
    val progressDelegate: ProgressController
) : BaseViewModel(app, analytics) {

    override val screenName = ScreenName.BIOMETRY_SUGGEST

    val lockState: LiveData<LockScreenConfiguration> = lockScreenState.configuration.liveData

    init {
        screenShownEvent(screenName)
    }

    // A queued lock state is replaced with the joined one, any other is kept
    private fun getNewLockState(): UnlockState {
        // A missing configuration falls back to EMPTY, so its lockState is read without a null
        // check.
        val conf = lockScreenState.configuration.value ?: LockScreenConfiguration.EMPTY
        return if(conf.lockState is UnlockState.Queued) UnlockState.Joined else conf.lockState
    }

    fun onClose() {
        // This runs with only a tag and no success or error handler passed.
        saveLockScreenStateUseCase.execute(getNewLockState()).withProgressDelegate(progressDelegate).subscribeBy(
            "onClose"
        )
    }

    fun onSkipForNowClick() {
        analytics.event(BiometrySuggestDeclineClick(screenName))
        val observable = biometryDisableUseCase.execute()
        // The call passes withLoadingIndicator = false. Navigation back happens only on success,
        // so if disabling fails the user stays on this screen.
        observable.withProgressDelegate(progressDelegate).subscribeBy("onSkipForNowClick",
            onSuccess = {
                router.back()
            },
            withLoadingIndicator = false
        )
    }

    fun onUseFingerprintClick(passCode: String) {
        analytics.event(BiometryUseFingerprintClick(screenName))
        // The pass code travels in the destination's arguments under "key_pass_code_data", and the
        // dialog must read that same key.
        router.navigateTo(
            R.id.action_global_to_fingerprint_dialog,
            bundleOf("key_pass_code_data" to passCode)
        )
    }
}
