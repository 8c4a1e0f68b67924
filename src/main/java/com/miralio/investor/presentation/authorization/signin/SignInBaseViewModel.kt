/*
 * Sign-in logic shared by concrete screens, which supply the screen name and the register action.
 * Email and password inputs are stored in fields. Each input re-checks whether the button may be
 * enabled and clears the password error flag. On login click the email is validated and a LOGIN
 * reCAPTCHA token is fetched. After that, loginInternal calls the repository and maps each kind of
 * failure to a dialog, a password error flag or a generic error.
 */
package com.miralio.investor.presentation.authorization.signin

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.R
import com.miralio.investor.data.usecase.RecaptchaTokenUseCase
import com.miralio.investor.presentation.DialogRequests
import com.miralio.investor.presentation.common.activity.WebActivity
import com.miralio.investor.presentation.mvvm.BaseViewModel
import unnamed.Analytics
import unnamed.ApiErrorException
import unnamed.AuthRepository
import unnamed.ClickSignInEvent
import unnamed.DialogParams
import unnamed.EmailFieldValidator as EmailValidator
import unnamed.ForgotPasswordClickEvent
import unnamed.HttpErrorException2
import unnamed.NetworkException
import unnamed.AuthRecaptchaType as RecaptchaType
import unnamed.RestrictionException
import unnamed.ScreenName
import unnamed.ServerErrorException
import unnamed.SignInSuccessEvent
import unnamed.ValidationState
import androidx.lifecycle.viewModelScope

abstract class SignInBaseViewModel(
    app: Application,
    private val appState: DialogRequests,
    private val analytics: Analytics,
    private val emailValidator: EmailValidator,
    private val authRepository: AuthRepository,
    private val getRecaptchaTokenUseCase: RecaptchaTokenUseCase,
) : BaseViewModel(app, analytics) {

    abstract override val screenName: ScreenName

    /**
     * Carries the email error from the last login click. It starts with a default ValidationState.
     */
    val validationLiveData = MutableLiveData(ValidationState())
    val btnEnableLiveData = MutableLiveData(false)
    /**
     * Set to true only when sign-in fails with ApiErrorException. Any new email or password input
     * resets it to false.
     */
    val errorPasswordLiveData = MutableLiveData(false)

    /**
     * Both fields start empty, so the button cannot be enabled until both are typed.
     */
    private var email: String = ""
    private var password: String = ""

    abstract fun onRegisterClick()

    /**
     * The button is disabled for the duration of the request. doFinally re-enables it after
     * completion or error, so a failed attempt can be retried.
     */
    private fun loginInternal(email: String, password: String, recaptchaToken: String) {
        btnEnableLiveData.postValue(false)
        authRepository.signIn(email, password, recaptchaToken)
            .doFinally {
                btnEnableLiveData.postValue(true)
            }
            .subscribeBy(
                tag = "login",
                onComplete = {
                    analytics.event(SignInSuccessEvent(screenName))
                },
                onError = {
                    if (it is HttpErrorException2 && !it.message.isNullOrBlank()) {
                        // The message was checked as not blank just above, so !! does not throw
                        // here.
                        showRestrictionError(it.message!!)
                    } else if (it is RestrictionException && !it.message.isNullOrBlank()) {
                        showRestrictionError(it.message!!)
                    } else if (it is ApiErrorException) {
                        errorPasswordLiveData.postValue(true)
                    } else if (it is NetworkException) {
                        showUnknownError()
                    } else if (it is ServerErrorException) {
                        showUnknownError()
                    } else {
                        showError(it)
                    }
                })
    }

    /**
     * Uses the dialog stream inherited from BaseViewModel with a fixed "got it" button and error
     * icon.
     */
    private fun showRestrictionError(message: String) {
        val accountError = DialogParams(
            message = message,
            positiveButtonText = charSequence(R.string.button_got_it).toString(),
            iconResId = R.drawable.ic_error_dialog,
        )
        errorDialogLiveData.postValue(accountError)
    }

    private fun checkBthSignInEnable() {
        // Needs both a passing email check and a non-blank password. With a valid email and a
        // password of "   ", the button stays disabled.
        btnEnableLiveData.postValue(emailValidator.validate(email).isValid && password.isNotBlank())
    }

    fun onPasswordInput(password: String) {
        this.password = password
        checkBthSignInEnable()
        errorPasswordLiveData.postValue(false)
    }

    fun onEmailInput(email: String) {
        this.email = email
        checkBthSignInEnable()
        errorPasswordLiveData.postValue(false)
    }

    fun onForgotPasswordClick() {
        analytics.event(ForgotPasswordClickEvent(screenName))
        val intent = WebActivity.getCallingIntent(
            app,
            "",
            appState.appConfig.restorePassUrl,
            true,
            ScreenName.RESTORE_PASSWORD,
            WebActivity.Companion.ToolbarOptions.SUPPORT,
            RESTORE_PASSWORD_COMPLETE_PATTERN
        )
        app.startActivity(intent)
    }

    /**
     * The email error is published on every click, even when the password is blank. The lambda
     * below reads the email and password fields when the token arrives, so text edited during the
     * token request is what gets sent.
     */
    fun onLoginClick() {
        analytics.event(ClickSignInEvent(btnEnableLiveData.value ?: false, screenName))
        val error = emailValidator.validate(email).error
        validationLiveData.value = ValidationState(emailError = error)

        if (error == null && password.isNotBlank()) {
            getRecaptchaTokenUseCase.execute(
                    coroutineScope = viewModelScope,
                    recaptchaType = RecaptchaType.LOGIN,
                    screenName = screenName
                ).subscribeBy(
                    tag = "obtain_recaptcha_token",
                    onSuccess = { recaptchaToken ->
                        loginInternal(email, password, recaptchaToken)
                    }
                )
        }
    }

    companion object {
        private const val RESTORE_PASSWORD_COMPLETE_PATTERN = "https?:\\/\\/[\\w.]*\\/accounts\\/sign-in"
    }
}
