/*
 * Drives a two-step passcode setup and then saves the code through the use case. Every keystroke
 * enters through onInput. That call goes to onCodeFirstSet until a six-character code has been
 * stored, and to onCodeConfirmation after that. A matching confirmation reaches onPasscodeFinish,
 * which runs the use case on the io scheduler. The result goes to PassCodeFinishHandler, and a
 * failure leads to reset. All step data lives in the shared passCodeSetState, and every path ends
 * by clearing it.
 */
package com.miralio.investor.presentation.lockscreen.passcode

import android.app.Application
import androidx.lifecycle.LiveData
import com.miralio.investor.R
import com.miralio.investor.data.store.lockscreen.LockScreenStore
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import unnamed.Analytics
import unnamed.LockScreenConfiguration
import unnamed.Logger
import unnamed.Navigator
import unnamed.PassCodeSaver as PassCodeSetAndUnlockUseCase
import unnamed.LockScreenViewModel as PassCodeSetState
import unnamed.PassCodeState
import unnamed.ProgressController as ProgressDelegate
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.ScreenName
import unnamed.SetPasscodeEvent
import io.reactivex.rxjava3.core.Single
import unnamed.UnlockState
import unnamed.Haptics as VibrationHelper
import unnamed.HapticType as VibrationPattern
import androidx.core.os.bundleOf
import unnamed.withProgressDelegate

@HiltViewModel
class PassCodeSetViewModel @Inject constructor(
    app: Application,
    private val analytics: Analytics,
    internal val router: Navigator,
    val passCodeSetState: PassCodeSetState,
    lockScreenState: LockScreenStore,
    private val passCodeSetAndUnlockUseCase: PassCodeSetAndUnlockUseCase,
    val progressDelegate: ProgressDelegate,
    @Named internal val logger: Logger
) : BaseViewModel(app, analytics) {

    /**
     * Fixed once in init: true only when the stored configuration's lockState is an
     * UnlockState.Token, and false when no configuration is present.
     */
    val shouldSetPassCode: Boolean
    private val lockScreenState: LockScreenStore = lockScreenState

    val stateLiveData: LiveData<PassCodeState> = passCodeSetState.inputState.liveData
    /**
     * Both steps write the typed digits into confirmedCode, so this shows the current step's
     * input, whether it is the first entry or the confirmation.
     */
    val inputCode: LiveData<String> = passCodeSetState.confirmedCode.liveData

    override val screenName: ScreenName = ScreenName.PASSCODE_SET

    /**
     * Clearing first and then setting SET_PASS_CODE makes each new instance start at the
     * first-entry step, even if passCodeSetState holds values from an earlier session.
     */
    init {
        shouldSetPassCode = lockScreenState.configuration.value?.lockState is UnlockState.Token
        passCodeSetState.clear()
        passCodeSetState.inputState.setValue(PassCodeState.SET_PASS_CODE)
    }

    //for last touch id start
    private class PassCodeFinishHandler(
        private val currentConfiguration: LockScreenConfiguration,
        private val model: PassCodeSetViewModel,
        private val passCode: String
    ) : (LockScreenConfiguration) -> Unit {

        /**
         * The fingerprint check uses the configuration captured before the call, not the argument
         * passed in. The screen is offered only when fingerprint is available and not yet set, and
         * the passcode is passed along under "key_pass_code_data". reset runs whether or not it
         * navigates.
         */
        override fun invoke(configuration: LockScreenConfiguration) {
            val showFingerprint = currentConfiguration.isFingerprintAvailable && !currentConfiguration.isFingerprintSet
            model.logger.d("$TAG onPasscodeFinish success showFingerprint=$showFingerprint")
            if (showFingerprint) {
                model.router.navigateTo(
                    R.id.action_set_passcode_to_set_touch_id,
                    bundleOf("key_pass_code_data" to passCode)
                )
            }
            model.reset()
        }

    }

    /**
     * isCodeEntered decides the step, so every call after the first code is stored is treated as
     * confirmation input.
     */
    fun onInput(passCode: String) {
        passCodeSetState.confirmedCode.setValue(passCode)
        if (!passCodeSetState.isCodeEntered()) {
            onCodeFirstSet(passCode)
        } else {
            onCodeConfirmation(passCode)
        }
    }

    private fun onCodeConfirmation(passCode: String) {
        logger.d("$TAG onCodeConfirmation")
        val state = passCodeSetState.inputState.value
        // WRONG_PASS_CONFIRMATION is accepted too, so the user can retry after a mismatch without
        // going back to the first step.
        if (state == PassCodeState.PASS_CODE_CONFIRMATION || state == PassCodeState.WRONG_PASS_CONFIRMATION) {
            //valid
            if (passCode == passCodeSetState.enteredCode.value) {
                logger.d("$TAG onCodeConfirmation PASS_CODE_MATCH")
                //finish
                analytics.event(SetPasscodeEvent(screenName))
                VibrationHelper.vibrate(app, VibrationPattern.PIN_OK)
                onPasscodeFinish(passCode)
            } else {
                // a full-length code that does not match the first one
                if (passCode.length >= 6) {
                    logger.d("$TAG onCodeConfirmation WRONG_PASS_CONFIRMATION")
                    //clear confirmation string, notify user
                    passCodeSetState.inputState.setValue(PassCodeState.WRONG_PASS_CONFIRMATION)
                    passCodeSetState.confirmedCode.clearValue()
                    VibrationHelper.vibrate(app, VibrationPattern.PIN_WRONG)
                }
            }
        } else {
            logger.d("$TAG onCodeConfirmation skip, state is not in confirmation")
            //invalid imaginable case
        }
    }

    private fun onCodeFirstSet(passCode: String) {
        val state = passCodeSetState.inputState.value
        if (state == PassCodeState.SET_PASS_CODE) {
            // Only exactly six characters advance the step; shorter input just stays in
            // confirmedCode. The code is kept in enteredCode before confirmedCode is cleared, so
            // onCodeConfirmation can compare against it.
            if (passCode.length == 6) {
                passCodeSetState.inputState.setValue(PassCodeState.PASS_CODE_CONFIRMATION)
                //save passcode
                passCodeSetState.enteredCode.setValue(passCode)
                passCodeSetState.confirmedCode.clearValue()
                VibrationHelper.vibrate(app, VibrationPattern.PIN_OK)
            }
        } else {
            logger.d("$TAG onCodeConfirmation skip, state is not SET_PASS_CODE")
            //invalid imaginable case
        }
    }

    private fun onPasscodeFinish(passCode: String) {
        logger.d("$TAG onPasscodeFinish started")
        // This guard stops a second submission while the use case is still running, for example
        // from repeated input events.
        if (passCodeSetState.inputState.value != PassCodeState.PASS_CODE_CHECKING) {
            passCodeSetState.inputState.setValue(PassCodeState.PASS_CODE_CHECKING)
            // The configuration is captured here and given to the handler, so the fingerprint
            // decision reflects the state from before the save.
            val currentConfiguration = lockScreenState.configuration.value ?: LockScreenConfiguration.EMPTY
            // When lockState is not a Token, the refresh token falls back to the empty string
            // given here.
            Single.fromCallable { (currentConfiguration.lockState as? UnlockState.Token)?.token ?: "" }
                .flatMap { refreshToken -> passCodeSetAndUnlockUseCase.execute(refreshToken, passCode) }
                .subscribeOn(Schedulers.io())
                .withProgressDelegate(progressDelegate)
                .subscribeBy(
                    "onPasscodeFinish",
                    PassCodeFinishHandler(currentConfiguration, this, passCode),
                    { reset() },
                    true,
                    false
                )
        } else {
            // already in checking state, skip
            logger.d("$TAG onPasscodeFinish skip, already checking")
        }
    }

    /**
     * This is the single point that wipes the shared state. It is used on back press, after
     * completion and on failure.
     */
    internal fun reset() {
        logger.d("$TAG clear state")
        passCodeSetState.clear()
    }

    override fun onBackPressed() {
        reset()
    }

    /**
     * Reports analytics for the confirmation step, while screenName stays PASSCODE_SET.
     */
    fun onShowConfirmPassCode() {
        screenShownEvent(ScreenName.PASSCODE_CONFIRM)
    }

    fun onShowSetPassCode() {
        screenShownEvent(ScreenName.PASSCODE_SET)
    }

    companion object {
        /**
         * Used as the prefix for every log message in this class and its handler.
         */
        @JvmField
        internal val TAG = PassCodeSetViewModel::class.simpleName
    }

}
