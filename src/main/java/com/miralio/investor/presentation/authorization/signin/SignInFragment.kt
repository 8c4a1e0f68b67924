/*
 * Everything is wired in bind(): the listeners go on first and the observers after them. A value
 * that an observer writes into a view is therefore reported back through a listener that is
 * already in place. The system back press goes to the view model instead of being handled by the
 * activity.
 */
package com.miralio.investor.presentation.authorization.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.miralio.investor.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentSignInBinding

/**
 * Sign-in form: hands each input and click to the view model and shows its field errors, button
 * state and the last entered email.
 */
@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment<FragmentSignInBinding, SignInViewModel>() {

    override val viewModel: SignInViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentSignInBinding.inflate(inflater, container, false)

    override fun bind(viewModel: SignInViewModel) {
        with(binding) {
            setupToolbar(toolbar)
            // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed
            // and a recreated view does not add a second one. While it is registered and enabled,
            // it takes the back press away from the activity.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onBackPressed() }
            // A null Editable is passed on as an empty string, so the view model always gets a
            // non-null value.
            emailView.doAfterTextChanged { viewModel.onEmailInput(it?.toString().orEmpty()) }
            passwordView.doAfterTextChanged { viewModel.onPasswordInput(it?.toString().orEmpty()) }
            btnSignIn.setOnClickListener { viewModel.onLoginClick() }
            tvForgotPassword.setOnClickListener { viewModel.onForgotPasswordClick() }
            btnRegister.setOnClickListener { viewModel.onRegisterClick() }

            // setText here fires the email listener registered above, so the view model receives
            // the pre-filled address as if the user had typed it.
            viewModel.lastEnteredEmail.observe { email ->
                // Pre-fills only an empty field, so the user's own typing is never overwritten.
                if (!email.isNullOrBlank() && emailView.text.isNullOrEmpty()) emailView.setText(email)
            }
            viewModel.validationLiveData.observe { emailViewWrapper.error = it.emailError }
            // The button follows the view model's flag on every change; nothing here enables or
            // disables it by itself.
            viewModel.btnEnableLiveData.observe { btnSignIn.isEnabled = it }
            viewModel.errorPasswordLiveData.observe { isError ->
                tilPassword.error = if (isError) getString(R.string.sign_in_password_error) else null
            }
        }
    }
}
