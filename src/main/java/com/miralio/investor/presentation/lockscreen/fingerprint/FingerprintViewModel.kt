/*
 * Drives the biometric sign-in prompt. It exposes the stored lock-screen configuration and a
 * FingerprintState stream that the view reacts to, and it supplies ciphers for the prompt. On
 * subscribe it posts START if the configuration reports fingerprint as available, and CANCEL
 * otherwise; unsubscribing posts STOP. For decryption it loads stored biometry data,
 * Base64-decodes its iv and builds a decrypt cipher, which a successful prompt then hands to the
 * unlock use case. Enabling instead takes a pass code and an encryption cipher. Each async call
 * runs through withProgressDelegate, and its success handler posts STOP.
 */
package com.miralio.investor.presentation.lockscreen.fingerprint

import android.app.Application
import androidx.lifecycle.LiveData
import com.miralio.investor.data.store.lockscreen.LockScreenStore
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.crypto.Cipher
import javax.inject.Inject
import javax.inject.Named
import unnamed.Analytics
import unnamed.Base64Utils
import unnamed.BiometryDataLoader
import unnamed.BiometryDisableUseCase
import unnamed.BiometryUnlockUseCase
import unnamed.CipherProvider
import unnamed.EnableFingerprintUseCase
import unnamed.LockScreenConfiguration
import unnamed.Logger
import unnamed.Navigator
import unnamed.ProgressController
import unnamed.SaveLockScreenStateUseCase
import unnamed.SingleEventLiveData
import unnamed.ScreenName
import unnamed.ClickSkipBiometryEvent
import unnamed.TypeInBiometryEvent
import unnamed.UnlockState
import unnamed.withProgressDelegate

@HiltViewModel
class FingerprintViewModel @Inject constructor(
    app: Application,
    private val analytics: Analytics,
    private val lockScreenState: LockScreenStore,
    private val router: Navigator,
    private val biometryCipherGenerator: CipherProvider,
    private val biometryDataFetchUseCase: BiometryDataLoader,
    private val biometryDisableUseCase: BiometryDisableUseCase,
    private val biometryCheckUseCase: BiometryUnlockUseCase,
    private val biometryEnableUseCase: EnableFingerprintUseCase,
    private val saveLockScreenStateUseCase: SaveLockScreenStateUseCase,
    @Named private val logger: Logger,
    val progressDelegate: ProgressController
) : BaseViewModel(app, analytics) {

    val lockState: LiveData<LockScreenConfiguration> = lockScreenState.configuration.liveData
    val fingerprintState = SingleEventLiveData<FingerprintState>()

    override val screenName = ScreenName.BIOMETRY_SIGNIN

    enum class FingerprintState {
        AUTHORIZE, START, STOP, CANCEL
    }

    init {
        screenShownEvent(screenName)
    }

    // An open lock state is replaced with the unlocked one, any other is kept
    private fun getNewLockState(): UnlockState {
        // A missing configuration falls back to EMPTY, so its lockState is read without a null
        // check. An Open state becomes Unlocked, and Locked or any other state passes through
        // unchanged.
        val conf = lockScreenState.configuration.value ?: LockScreenConfiguration.EMPTY
        return if(conf.lockState is UnlockState.Open) UnlockState.Unlocked else conf.lockState
    }

    private fun init() {
        // Both a null configuration and a flag that is not true count as unavailable, and both
        // post CANCEL.
        fingerprintState.postValue(
            if (lockScreenState.configuration.value?.isFingerprintAvailable == true)
                FingerprintState.START else FingerprintState.CANCEL
        )
    }

    override fun doSubscribe() {
        // Running on subscribe means the START or CANCEL choice reads the configuration value
        // current at that moment, not the one from construction time.
        init()
    }

    override fun doUnsubscribe() {
        fingerprintState.postValue(FingerprintState.STOP)
        super.doUnsubscribe()
    }

    fun getDecryptionCipher(callback: (Cipher) -> Unit) {
        // The iv from the loaded data is decoded from Base64 to bytes and passed to the cipher
        // provider, so the decrypt cipher matches the stored data. The callback runs only on
        // success, and a failure at any step posts CANCEL instead.
        val observable = biometryDataFetchUseCase.execute()
            .map { Base64Utils.decodeBase64(it.iv) }
            .map(biometryCipherGenerator::generateDecryptCipher)
        observable.withProgressDelegate(progressDelegate).subscribeBy(
            "getDecryptionCipher",
            onSuccess = { cipher -> callback(cipher) },
            onError = { fingerprintState.postValue(FingerprintState.CANCEL) },
        )
        // This is logged right after the subscription is set up, whatever the outcome.
        logger.d(" get biometry data & decryption cipher")
    }

    fun getEncryptionCipher(): Cipher {
        // Unlike decryption, this needs no stored data and returns the cipher directly.
        return biometryCipherGenerator.generateEncryptCipher()
    }

    fun onClose() {
        // Persists the state chosen by getNewLockState, so an Open state is saved as Unlocked. No
        // success or error handler is passed.
        val observable = saveLockScreenStateUseCase.execute(getNewLockState())
        observable.withProgressDelegate(progressDelegate).subscribeBy("onFingerprintCancel")
    }

    fun onFingerprintCancel(callback: () -> Unit) {
        // Only tells the view to stop the prompt and runs the caller's callback. No stored state
        // changes here.
        fingerprintState.postValue(FingerprintState.STOP)
        callback()
    }

    fun onFingerprintDisabled(callback: (() -> Unit)? = null) {
        val observable = biometryDisableUseCase.execute()
        // STOP and the optional callback happen only on success, and no error handler is passed.
        observable.withProgressDelegate(progressDelegate).subscribeBy(
            "onFingerprintDisabled",
            onSuccess = {
                fingerprintState.postValue(FingerprintState.STOP)
                callback?.invoke()
            },
        )
    }

    fun onFingerprintEnabled(passCode: String, cipher: Cipher) {
        val observable = biometryEnableUseCase.execute(passCode, cipher)
        // On success the analytics event records whether the resulting lock state is unlocked and
        // STOP is posted. Only an unlocked result navigates back; otherwise the screen stays.
        observable.withProgressDelegate(progressDelegate).subscribeBy(
            "onFingerprintEnabled",
            onSuccess = {
                sendTypeInBiometry(it.lockState.isUnlocked)
                fingerprintState.postValue(FingerprintState.STOP)
                if (it.lockState.isUnlocked) router.back()
            },
        )
    }

    fun onFingerprintSuccess(cipher: Cipher) {
        val observable = biometryCheckUseCase.execute(cipher)
        // This has the same success path as enabling. In addition, an error posts CANCEL so the
        // view dismisses the prompt.
        observable.withProgressDelegate(progressDelegate).subscribeBy(
            "onFingerprintSuccess",
            onSuccess = {
                sendTypeInBiometry(it.lockState.isUnlocked)
                fingerprintState.postValue(FingerprintState.STOP)
                if (it.lockState.isUnlocked) router.back()
            },
            onError = { fingerprintState.postValue(FingerprintState.CANCEL) }
        )
    }

    fun sendSkipEvent() {
        analytics.event(ClickSkipBiometryEvent(screenName))
    }

    fun sendTypeInBiometry(success: Boolean) {
        analytics.event(TypeInBiometryEvent(success, screenName))
    }
}
