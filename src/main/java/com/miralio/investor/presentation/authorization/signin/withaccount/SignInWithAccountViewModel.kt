/*
 * Sign-in view model for the with-account screen. It hands most injected dependencies to
 * SignInBaseViewModel, which runs the shared sign-in flow. On top of that it adds only its screen
 * name, an email value read from the shared RegistrationContext, and navigation to registration.
 */
package com.miralio.investor.presentation.authorization.signin.withaccount

import android.app.Application
import androidx.lifecycle.LiveData
import com.miralio.investor.R
import com.miralio.investor.data.usecase.RecaptchaTokenUseCase
import com.miralio.investor.presentation.DialogRequests
import com.miralio.investor.presentation.authorization.registration.RegistrationContext
import com.miralio.investor.presentation.authorization.signin.SignInBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import unnamed.EmailFieldValidator
import unnamed.Navigator
import unnamed.ScreenName
import unnamed.UserApi

@HiltViewModel
class SignInWithAccountViewModel @Inject constructor(
    app: Application,
    appState: DialogRequests,
    analytics: Analytics,
    emailValidator: EmailFieldValidator,
    authRepository: UserApi,
    private val registrationContext: RegistrationContext,
    getRecaptchaTokenUseCase: RecaptchaTokenUseCase,
    private val router: Navigator
) : SignInBaseViewModel(
    app, appState, analytics, emailValidator, authRepository, getRecaptchaTokenUseCase
) {

    override val screenName: ScreenName = ScreenName.SIGN_IN_WITH_ACCOUNT

    /**
     * The getter returns registrationContext's live data on every access, so observers see the
     * email already held in the context shared with registration.
     */
    val email: LiveData<String> get() = registrationContext.email.liveData

    override fun onRegisterClick() {
        router.navigateTo(R.id.action_sign_in_with_account_to_registration)
    }

}
