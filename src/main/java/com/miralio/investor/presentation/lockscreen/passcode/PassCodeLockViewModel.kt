/*
 * Drives a six-digit pass code lock screen by turning typed input and lock screen configuration
 * updates into an InputScreenState that the view observes. onInput posts typing or checking states
 * and, at six digits, runs the unlocker and records an analytics event.
 * onNewLockScreenConfiguration maps a configuration's lock state through toInputState and
 * refreshes the fingerprint flag. The lazily built defaultState is the fallback whenever no input
 * state has been posted. tryBackPress saves a Normal lock state and goes back only when the
 * current lock state allows it.
 */
package com.miralio.investor.presentation.lockscreen.passcode

import android.app.Application
import androidx.lifecycle.LiveData
import com.miralio.investor.R
import com.miralio.investor.data.store.auth.AuthStore
import com.miralio.investor.data.store.lockscreen.LockScreenStore
import com.miralio.investor.presentation.lockscreen.passcode.PassCodeLockViewModel.PassCodeInputState.*
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import unnamed.Analytics
import unnamed.LockScreenConfiguration
import unnamed.UnlockState as LockState
import unnamed.UnlockState.Disabled
import unnamed.UnlockState.Empty
import unnamed.UnlockState.Failed
import unnamed.UnlockState.Idle
import unnamed.UnlockState.Minimal
import unnamed.UnlockState.Normal
import unnamed.UnlockState.Open
import unnamed.UnlockState.Pending
import unnamed.Logger
import unnamed.PassCodeUnlocker
import unnamed.ProgressController
import unnamed.Router
import unnamed.SaveLockScreenStateUseCase
import unnamed.ScreenName
import unnamed.SingleEventLiveData2
import unnamed.TypeInPassCodeEvent
import unnamed.withProgressDelegate

@HiltViewModel
class PassCodeLockViewModel @Inject constructor(
    app: Application,
    private val lockScreenState: LockScreenStore,
    private val analytics: Analytics,
    private val authState: AuthStore,
    private val router: Router,
    val progressDelegate: ProgressController,
    private val passCodeCheckUseCase: PassCodeUnlocker,
    private val saveLockScreenStateUseCase: SaveLockScreenStateUseCase,
    @Named("") private val logger: Logger,
) : BaseViewModel(app, analytics) {

    /**
     * Evaluated once at construction, so later lock state changes do not alter the screen name
     * used for analytics events.
     */
    override val screenName: ScreenName = getCurrentScreenName()

    /**
     * Carries the fingerprint flag with the input state so the view gets both in one update.
     */
    data class InputScreenState(val state: PassCodeInputState, val isFingerprintSet: Boolean)

    enum class PassCodeInputState {
        INIT_PASS_CODE, // Nothing entered yet
        ENTER_PASS_CODE, // Waiting for the pass code to be entered
        TYPING_PASS_CODE, // Fewer than 6 digits entered
        CHECKING_PASS_CODE, // Validation in process. Checking if is valid
        WRONG_PASS_CODE, // Enter 6 digits pass code is invalid
        VALID_PASS_CODE, // Pass code accepted
        VALID_NAVIGATE_TO_FINGERPRINT, // Pass code accepted, continue to fingerprint setup
        BLOCKED_PASS_CODE // Pass code input is blocked
    }

    val lockScreen: LiveData<LockScreenConfiguration> = lockScreenState.configuration.liveData

    /**
     * First read in init, so isFingerprintSet comes from the configuration at construction time
     * and is false when no configuration is present.
     */
    private val defaultState by lazy {
        InputScreenState(INIT_PASS_CODE, lockScreen.value?.isFingerprintSet ?: false)
    }

    private val _inputState = SingleEventLiveData2<InputScreenState>()
    val inputState: LiveData<InputScreenState> = _inputState

    init {
        // Set synchronously so the value already holds INIT_PASS_CODE before any onInput or
        // toInputState call reads it.
        _inputState.setValue(defaultState)
        screenShownEvent(screenName)
    }

    private fun getCurrentScreenName(): ScreenName {
        return if (lockScreenState.configuration.value?.lockState == Empty) {
            ScreenName.PASSCODE_ENABLE_BIOMETRY
        } else {
            ScreenName.PASSCODE_SIGNIN
        }
    }

    override fun onBackPressed() {
        logger.d("PassCodeLockVM onBackPressed")
        router.back()
    }

    fun onForgotClicked() = authState.requestToSignOut()

    fun onShowTouchIdScreen() {
        router.navigateTo(R.id.action_global_to_fingerprint_dialog)
    }

    fun navigateToSetFingerprint(passCode: String) {
        // Hands the entered pass code back to the previous screen under the key
        // result_pass_code_data instead of navigating forward.
        router.backWithResult("result_pass_code_data", passCode)
    }

    fun onInput(passCode: String) {
        val currentValue = _inputState.value ?: defaultState
        when {
            // Input longer than six characters matches neither branch, so nothing is posted.
            passCode.length < 6 -> {
                _inputState.postValue(currentValue.copy(state = TYPING_PASS_CODE))
            }

            passCode.length == 6 -> {
                // CHECKING_PASS_CODE is posted before the check starts. The success callback only
                // sends analytics: a response counts as a success when its lock state is either
                // unlocked or unlocked to change. In this class, the state that follows checking
                // is set only by onNewLockScreenConfiguration.
                _inputState.postValue(currentValue.copy(state = CHECKING_PASS_CODE))
                passCodeCheckUseCase.execute(passCode)
                    .withProgressDelegate(progressDelegate)
                    .subscribeBy(
                        tag = "onInput",
                        onSuccess = { response ->
                            val isSuccessPassCodeCheck = response.lockState.isUnlockedToChange ||
                                    response.lockState.isUnlocked
                            analytics.event(TypeInPassCodeEvent(isSuccessPassCodeCheck, screenName))
                        }
                    )
            }
        }
    }

    fun onNewLockScreenConfiguration(lockScreenConfiguration: LockScreenConfiguration) {
        val newInputState = lockScreenConfiguration.lockState.toInputState(lockScreenConfiguration.passAttemptsCount)
        val currentValue = _inputState.value ?: defaultState
        logger.d("onNewLockScreenConfiguration $newInputState for screenState=$currentValue")
        // The positional second argument replaces isFingerprintSet with the new configuration's
        // value, while the input state comes from the mapped lock state.
        _inputState.postValue(currentValue.copy(state = newInputState, lockScreenConfiguration.isFingerprintSet))
    }

    fun LockState.toInputState(attemptsCount: Int): PassCodeInputState {
        // Example: a Failed state with attemptsCount 2 maps to WRONG_PASS_CODE, while the same
        // state with attemptsCount 0 maps to ENTER_PASS_CODE.
        val initialState = _inputState.value?.state == INIT_PASS_CODE && attemptsCount == 0
        logger.d("LockState.toInputState initialState=$initialState")
        // Minimal, Normal and Pending count as a valid pass code, Open leads to fingerprint setup,
        // and any lock state not listed falls to BLOCKED_PASS_CODE.
        return when (this) {
            is Disabled, Idle, Empty, Failed -> {
                if (initialState || attemptsCount == 0) {
                    ENTER_PASS_CODE
                } else {
                    WRONG_PASS_CODE
                }
            }

            is Minimal, Normal, Pending -> VALID_PASS_CODE

            is Open -> VALID_NAVIGATE_TO_FINGERPRINT

            else -> BLOCKED_PASS_CODE
        }
    }

    fun tryBackPress(): Boolean {
        logger.d("PassCodeLockVM tryBackPress")
        // Back is allowed only when a lock state is known and it is not Disabled, Idle or Failed;
        // the caller gets false otherwise and keeps the screen.
        val currentLockState = lockScreen.value?.lockState
        val canBackPress = currentLockState != null && currentLockState !is Disabled &&
                currentLockState != Idle && currentLockState != Failed
        if (canBackPress) {
            logger.d("PassCodeLockVM tryBackPress canBackPress")
            // Navigation happens only after the Normal state is saved successfully. If the save
            // fails, the screen stays even though true was returned.
            saveLockScreenStateUseCase.execute(Normal)
                .subscribeBy(
                    tag = "saveLockScreenState",
                    onSuccess = {
                        onBackPressed()
                    }
                )
        }
        // Reports only whether back is allowed, not whether navigation has already happened.
        return canBackPress
    }
}
