/*
 * Runs a three-step passcode change in which the user types the current code, then a new code,
 * then the new code again. onInput stores each input string in the shared PassCodeStore and picks
 * a handler from the current PassCodeAction: Disable checks the current code, Change collects the
 * new code and Verify confirms it. Each step moves forward by writing the next action into
 * passCodeStatus, and the first new code waits in enteredCode until it is confirmed. A confirmed
 * change calls the change use case and navigates back with a result, while a back press either
 * steps from confirmation back to new-code entry or leaves the screen.
 */
package com.miralio.investor.presentation.lockscreen.changepasscode

import android.app.Application
import androidx.lifecycle.LiveData
import com.miralio.investor.presentation.mvvm.BaseViewModel
import com.miralio.investor.data.store.lockscreen.LockScreenStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import unnamed.Analytics
import unnamed.ChangePassCodeUseCase
import unnamed.Haptics
import unnamed.HapticType
import unnamed.LockScreenConfigSaver
import unnamed.LockScreenConfiguration
import unnamed.Logger
import unnamed.Navigator
import unnamed.PassCodeAction
import unnamed.PassCodeStore
import unnamed.PassCodeUnlocker
import unnamed.ProgressController
import unnamed.SaveLockScreenStateUseCase
import unnamed.ScreenName
import unnamed.SingleEventLiveData
import unnamed.TypeInPassCodeEvent
import unnamed.UnlockState
import unnamed.withProgressDelegate

@HiltViewModel
class ChangePassCodeViewModel @Inject constructor(
    app: Application,
    private val analytics: Analytics,
    private val router: Navigator,
    val passCodeState : PassCodeStore,
    private val lockScreenState: LockScreenStore,
    private val passCodeCheckUseCase: PassCodeUnlocker,
    private val passCodeChangeUseCase: ChangePassCodeUseCase,
    private val saveLockScreenConfigUseCase: LockScreenConfigSaver,
    private val saveLockScreenStateUseCase: SaveLockScreenStateUseCase,
    @Named private val logger: Logger,
    internal val progressDelegate : ProgressController
) : BaseViewModel(app, analytics) {

    /**
     * Receives true when the current code is rejected or the confirmation does not match the new
     * code.
     */
    val wrongCode = SingleEventLiveData<Boolean>()
    override val screenName: ScreenName = ScreenName.PASSCODE_CHANGE

    /**
     * Both values are read straight from the store, so any other writer to passCodeState changes
     * what onInput acts on.
     */
    var inputCode : LiveData<String> = passCodeState.inputCode.liveData

    var statusLiveData : LiveData<PassCodeAction> = passCodeState.passCodeStatus.liveData

    private fun checkPassCode(code : String) {
        // When no configuration is held, EMPTY is saved instead. flatMap runs the code check only
        // after that save succeeds.
        val config = lockScreenState.configuration.value ?: LockScreenConfiguration.EMPTY
        saveLockScreenConfigUseCase
            .execute(config)
            .flatMap { passCodeCheckUseCase.execute(code) }.withProgressDelegate(progressDelegate)
            .subscribeBy(
                tag = "onCurrentCode",
                onSuccess = {
                    val isUnlocked = it.lockState.isUnlockedToChange || it.lockState.isUnlocked
                    analytics.event(TypeInPassCodeEvent(isUnlocked, screenName))
                    when(it.lockState){
                        // The verified code is carried inside Change so that later steps can pass
                        // it as the old code to the change use case.
                        UnlockState.Pending -> {
                            // entered correct current passcode
                            // now ask for new
                            passCodeState.passCodeStatus.setValue(PassCodeAction.Change(code))
                            onShowSetPassCode()
                        }
                        // Failed and Disabled get the same wrong-code handling. Any other state
                        // only has its input cleared by the call after the when.
                        UnlockState.Failed -> {
                            wrongCode.postValue(true)
                            Haptics.vibrate(app, HapticType.PIN_WRONG)
                        }
                        UnlockState.Disabled -> {
                            wrongCode.postValue(true)
                            Haptics.vibrate(app, HapticType.PIN_WRONG)
                        }
                        else -> Unit
                    }
                    passCodeState.inputCode.clearValue()
                },
                withLoadingIndicator = false
            )
    }

    /**
     * Input is checked only at exactly six characters. For example, "12345" returns at once,
     * "123456" is checked, and a longer string does nothing.
     */
    private fun onCurrentCode(code: String){
        if (code.length < 6)
            return
        if (code.length == 6){
            checkPassCode(code)
        }
    }

    private fun onConfirmNewCode(code: String){
        // If the status is not Verify, the old code becomes an empty string.
        val verifyStatusData = passCodeState.passCodeStatus.value as? PassCodeAction.Verify
        val oldPassCodeData = verifyStatusData?.oldPassCode ?: ""
        // This match is tested on every input. A shorter partial entry such as "123" against a
        // stored "123456" just waits, because a mismatch is only reported from six characters on.
        val isSuccess = code == passCodeState.enteredCode.value
        if (isSuccess){
            Haptics.vibrate(app, HapticType.PIN_OK)
            onNewCodeConfirmed(oldPassCodeData, code)
        }
        else if (code.length >= 6){
            Haptics.vibrate(app, HapticType.PIN_WRONG)
            passCodeState.inputCode.clearValue()
            wrongCode.postValue(true)
        }
    }

    private fun onNewCodeConfirmed(oldPassCode : String, newPassCode: String) {
        val configuration = lockScreenState.configuration.value
        // The fingerprint flag is read before the change call. The new code is returned as the
        // result only when fingerprint was both set and available.
        val wasFingerprintEnabled = configuration?.isFingerprintSet == true && configuration.isFingerprintAvailable
        passCodeChangeUseCase.execute(oldPassCode, newPassCode).withProgressDelegate(progressDelegate)
            .subscribeBy(
                tag = "onNewCodeConfirmed",
                onSuccess = {
                    if (it.lockState.isUnlocked){
                        logger.d(" onNewCodeConfirmed ${it}")
                        if (wasFingerprintEnabled) {
                            navigateBack(newPassCode)
                        } else {
                            navigateBack()
                        }
                    }
                },
                withLoadingIndicator = false
            )
    }

    private fun navigateBack(newPassCode: String?=null){
        // A missing code is sent as an empty string. The store is cleared afterwards so the next
        // visit starts at a fresh state.
        router.backWithResult("result_pass_code_data", newPassCode ?: "")
        passCodeState.clear()
    }

    private fun onSetNewCode(code : String) {
        val changeStatusData = passCodeState.passCodeStatus.value as? PassCodeAction.Change
        // Only a six-character code entered in the Change state moves on. The status switches to
        // Verify before the first code is stored and the input is cleared.
        if (code.length == 6 && changeStatusData != null){
            passCodeState.passCodeStatus.setValue(PassCodeAction.Verify(changeStatusData.oldPassCode))
            onShowConfirmPassCode()
            passCodeState.enteredCode.setValue(code)
            passCodeState.inputCode.clearValue()
            Haptics.vibrate(app, HapticType.PIN_OK)
        }
    }

    private fun onShowConfirmPassCode(){
        screenShownEvent(ScreenName.PASSCODE_CONFIRM)
    }

    private fun onShowSetPassCode(){
        screenShownEvent(ScreenName.PASSCODE_SET)
    }

    override fun onBackPressed() {
        // Enabled is saved first. On success in Verify, the same old code is kept, the first new
        // code is dropped and new-code entry starts again; in any other state the screen is left.
        // With a null status, nothing happens. If the save fails, the screen is left anyway.
        saveLockScreenStateUseCase.execute(UnlockState.Enabled).withProgressDelegate(progressDelegate)
            .subscribeBy(
                tag = "onBackPressed",
                onSuccess = {
                    statusLiveData.value?.let {
                        logger.d(" onBackPressed save state success status=$it")
                        if (it is PassCodeAction.Verify){
                            passCodeState.passCodeStatus.setValue(PassCodeAction.Change(it.oldPassCode))
                            onShowSetPassCode()
                            passCodeState.enteredCode.clearValue()
                            passCodeState.inputCode.clearValue()
                        } else {
                            navigateBack()
                        }
                    }
                },
                onError = {
                    logger.e(" onBackPressed save state error $it")
                    navigateBack()
                },
                withLoadingIndicator = false
            )
    }

    /**
     * The input is stored before dispatching. A null or unmatched status leaves it stored without
     * any other action.
     */
    fun onInput(input : String) {
        passCodeState.inputCode.setValue(input)
        when (statusLiveData.value) {
            PassCodeAction.Disable -> {
                onCurrentCode(input)
            }
            is PassCodeAction.Change -> {
                onSetNewCode(input)
            }
            is PassCodeAction.Verify -> {
                onConfirmNewCode(input)
            }
            else -> {

            }
        }
    }

}
