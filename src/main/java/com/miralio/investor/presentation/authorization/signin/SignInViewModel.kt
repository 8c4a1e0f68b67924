/*
 * The concrete sign-in screen: it sets the SIGN_IN screen name, logs the screen shown event when
 * created and routes the register and back actions to the registration destination. It also
 * exposes the last entered email from AuthStore. Input handling and the login flow are inherited
 * from SignInBaseViewModel.
 */
package com.miralio.investor.presentation.authorization.signin

import android.app.Application
import androidx.lifecycle.LiveData
import com.miralio.investor.R
import com.miralio.investor.data.store.auth.AuthStore
import com.miralio.investor.data.usecase.RecaptchaTokenUseCase
import com.miralio.investor.presentation.DialogRequests
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import unnamed.AuthRepository
import unnamed.EmailFieldValidator as EmailValidator
import unnamed.RegisterClickEvent
import unnamed.Router
import unnamed.ScreenName

@HiltViewModel
class SignInViewModel @Inject constructor(
    app: Application,
    appState: DialogRequests,
    private val analytics: Analytics,
    emailValidator: EmailValidator,
    authRepository: AuthRepository,
    private val authState: AuthStore,
    getRecaptchaTokenUseCase: RecaptchaTokenUseCase,
    private val router: Router,
) : SignInBaseViewModel(
    app = app,
    appState = appState,
    analytics = analytics,
    emailValidator = emailValidator,
    authRepository = authRepository,
    getRecaptchaTokenUseCase = getRecaptchaTokenUseCase
) {

    override val screenName: ScreenName = ScreenName.SIGN_IN

    /**
     * The getter reads from the store on each access instead of caching the LiveData in this view
     * model.
     */
    val lastEnteredEmail: LiveData<String>
        get() = authState.lastEnteredEmail.liveData

    init {
        // Runs once per view model instance, so a configuration change that keeps the view model
        // does not log the event again.
        screenShownEvent(screenName)
    }

    override fun onBackPressed() {
        // Goes back when possible. Otherwise it navigates to registration, the same action that
        // onRegisterClick uses.
        router.backOrNavigateTo(R.id.action_sign_in_to_registration)
    }

    override fun onRegisterClick() {
        analytics.event(RegisterClickEvent(screenName))
        router.navigateTo(R.id.action_sign_in_to_registration)
    }
}
