/*
 * Handles the password step of sign-up: it keeps the latest valid password, enables the continue
 * button from the field's validity flag and, on continue, fetches a SIGNUP reCAPTCHA token and
 * then registers the user. Country and email come from the shared RegistrationContext filled by
 * earlier steps. A token request runs only after a valid password has been entered. Registration
 * runs only after the token arrives. A successful registration clears that context.
 */
package com.miralio.investor.presentation.authorization.registration.password

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.presentation.authorization.registration.RegistrationContext
import com.miralio.investor.presentation.mvvm.BaseViewModel
import com.miralio.investor.data.usecase.RecaptchaTokenUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import unnamed.AuthRepository
import unnamed.GeneralClickBackEvent
import unnamed.LocaleProvider
import unnamed.NetworkException
import unnamed.AuthRecaptchaType as RecaptchaType
import unnamed.Router
import unnamed.ScreenName
import unnamed.ServerErrorException
import unnamed.SignUpClickContinueEvent
import unnamed.SignUpSuccessEvent
import androidx.lifecycle.viewModelScope
import unnamed.whenNonNull

@HiltViewModel
class RegistrationPasswordViewModel @Inject constructor(
    app: Application,
    private val analytics: Analytics,
    private val repository: AuthRepository,
    private val getRecaptchaTokenUseCase: RecaptchaTokenUseCase,
    private val context: RegistrationContext,
    private val router: Router,
) : BaseViewModel(app, analytics) {

    override val screenName = ScreenName.REGISTRATION_PASSWORD_STEP

    /**
     * Mirrors the validity flag of the last password input. It has no value until the first input,
     * so the analytics event in onContinueClick reports false then.
     */
    val btnContinueLiveData = MutableLiveData<Boolean>()

    /**
     * Holds the password only while the last input was valid. It is reset to null otherwise, which
     * makes onContinueClick skip the token request.
     */
    private var validPasswordInput: String? = null

    /**
     * Both state updates come from the same flag, so the button state and the stored password stay
     * in step. For example, a valid "abc12345" followed by an invalid "abc" disables the button
     * and drops the password.
     */
    fun onPasswordInput(passwordInput: String, isValid: Boolean) {
        btnContinueLiveData.value = isValid
        validPasswordInput = if (isValid) passwordInput else null
    }

    fun onBackClicked() {
        analytics.event(GeneralClickBackEvent(screenName, ScreenName.REGISTRATION_COUNTRY_STEP))
        router.back()
    }

    fun onContinueClick() {
        analytics.event(SignUpClickContinueEvent(btnContinueLiveData.value ?: false, screenName, 3, screenName))

        // Null when no country was chosen on the earlier step, so the block below does not run.
        val countryName = context.country.value?.country?.alpha2code

        // Registration goes on only when country, email and a valid password are all present
        whenNonNull(countryName, context.email.value, validPasswordInput) { country, email, password ->
            getRecaptchaTokenUseCase.execute(
                coroutineScope = viewModelScope,
                recaptchaType = RecaptchaType.SIGNUP,
                screenName = screenName
            )
                .subscribeBy(
                    "obtain_recaptcha_token",
                    onSuccess = { recaptchaToken ->
                        registerUser(country, email, password, recaptchaToken)
                    },
                    withLoadingIndicator = true
                )
        }
    }

    /**
     * context.clear() sits in doOnComplete, so the shared registration data is wiped before the
     * success callback logs the event. On failure the data is kept, so the user can retry. Network
     * and server failures both show the generic error. Any other error goes to showError.
     */
    private fun registerUser(countryName: String, email: String, pass: String, recaptchaToken: String) {
        repository.register(email, pass, LocaleProvider.language, countryName, recaptchaToken)
            .doOnComplete { context.clear() }
            .subscribeBy(
                tag = "register",
                onComplete = {
                    analytics.event(SignUpSuccessEvent(screenName))
                    hideKeyboard()
                },
                onError = {
                    when (it) {
                        is NetworkException -> showUnknownError()
                        is ServerErrorException -> showUnknownError()
                        else -> showError(it)
                    }
                })
    }
}
