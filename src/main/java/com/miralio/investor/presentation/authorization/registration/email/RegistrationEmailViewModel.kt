/*
 * Backs the email step of registration. Each change to the input is validated, which sets the
 * Continue button state and the error text. On Continue, the input is checked again and sent to
 * the server. The email is saved in the shared RegistrationContext, and the user then goes to
 * sign-in if the account exists or to password creation if it does not.
 */
package com.miralio.investor.presentation.authorization.registration.email

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.R
import com.miralio.investor.presentation.authorization.registration.RegistrationContext
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import unnamed.EmailFieldValidator as EmailValidator
import unnamed.GeneralClickBackEvent
import unnamed.Navigator
import unnamed.ScreenName
import unnamed.SignUpClickContinueEvent
import unnamed.UserApi
import unnamed.hide

@HiltViewModel
class RegistrationEmailViewModel @Inject constructor(
  app: Application,
  private val analytics: Analytics,
  private val emailValidator: EmailValidator,
  private val repository: UserApi,
  private val context: RegistrationContext,
  private val router: Navigator,
) : BaseViewModel(app, analytics) {
  private var emailInput: String? = null
  private val btnContinueLive = MutableLiveData<Boolean>()
  val btnContinueLiveData: LiveData<Boolean> = btnContinueLive.hide()
  private val validationErrorLive = MutableLiveData<String?>()
  val validationErrorLiveData: LiveData<String?> = validationErrorLive.hide()

  /**
   * Runs on every keystroke, so the button state and the error always match the latest input.
   */
  private fun checkContinueButtonEnable() {
    val validated = emailValidator.validate(emailInput)
    btnContinueLive.value = validated.isValid
    validationErrorLive.value = validated.error
  }

  override val screenName: ScreenName = ScreenName.REGISTRATION_EMAIL_STEP

  override fun onBackPressed() {
    analytics.event(GeneralClickBackEvent(screenName, ScreenName.REGISTRATION_COUNTRY_STEP))
    router.back()
  }

  fun onContinueClick() {
    // Records whether the button was enabled before anything is checked, so a tap is logged even
    // when the input turns out to be invalid.
    analytics.event(SignUpClickContinueEvent(btnContinueLiveData.value == true, screenName, 2, screenName))
    // Checked again here, so a null or invalid input sends no request and nothing else happens.
    val email = emailInput?.takeIf { emailValidator.validate(it).isValid }
    if (email != null) {
      // The email is stored in the context before navigating, so the next screen can read it.
      repository.validateEmail(email).subscribeBy("validate_email", onSuccess = { emailExist ->
        context.email.setValue(email)
        // an already registered email leads to sign in instead of password creation
        if (emailExist) {
          router.navigateTo(R.id.action_registration_email_to_sign_in_with_account)
        } else {
          router.navigateTo(R.id.action_registration_email_to_password)
        }
      }, onError = { showError(it) })
    }
  }

  fun onEmailInput(input: String) {
    emailInput = input
    checkContinueButtonEnable()
  }
}
