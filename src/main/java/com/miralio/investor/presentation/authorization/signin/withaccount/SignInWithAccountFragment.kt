/*
 * Wires the account sign-in form to SignInWithAccountViewModel. Text changes and clicks reach it
 * as method calls, and its email, email error, button state and password error are observed into
 * the views. The listeners are set before the observers, so an email the view model pushes into
 * the field comes back through onEmailInput.
 */
package com.miralio.investor.presentation.authorization.signin.withaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.miralio.investor.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentSignInWithAccountBinding

/**
 * Sign in for an email found registered during registration: the email comes from the
 * registration context and only the password is typed.
 */
@AndroidEntryPoint
class SignInWithAccountFragment :
    Hilt_SignInWithAccountFragment<FragmentSignInWithAccountBinding, SignInWithAccountViewModel>() {

    override val viewModel: SignInWithAccountViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentSignInWithAccountBinding.inflate(inflater, container, false)

    override fun bind(viewModel: SignInWithAccountViewModel) {
        with(binding) {
            etEmail.doAfterTextChanged { viewModel.onEmailInput(it?.toString().orEmpty()) }
            etPassword.doAfterTextChanged { viewModel.onPasswordInput(it?.toString().orEmpty()) }
            btnSignIn.setOnClickListener { viewModel.onLoginClick() }
            tvForgotPassword.setOnClickListener { viewModel.onForgotPasswordClick() }
            btnRegister.setOnClickListener { viewModel.onRegisterClick() }

            // The equality check skips setText when the field already shows the value. The email
            // listener is then not fired again and the cursor stays where it is. A null email
            // leaves the field untouched.
            viewModel.email.observe { email -> if (email != null && etEmail.text?.toString() != email) etEmail.setText(email) }
            viewModel.validationLiveData.observe { tilEmail.error = it.emailError }
            viewModel.btnEnableLiveData.observe { btnSignIn.isEnabled = it }
            viewModel.errorPasswordLiveData.observe { isError ->
                tilPassword.error = if (isError) getString(R.string.sign_in_password_error) else null
            }
        }
    }
}
