/*
 * Connects the email screen to RegistrationEmailViewModel. Every text change, the continue click
 * and the system back press go to the view model, which decides what happens next. The view model
 * in turn drives the button's enabled state and the field's error text.
 */
package com.miralio.investor.presentation.authorization.registration.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentRegistrationEmailBinding

/** Registration step 2: the email, checked as typed and then against the server on continue. */
@AndroidEntryPoint
class RegistrationEmailFragment :
    Hilt_RegistrationEmailFragment<FragmentRegistrationEmailBinding, RegistrationEmailViewModel>() {

    override val viewModel: RegistrationEmailViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentRegistrationEmailBinding.inflate(inflater, container, false)

    override fun bind(viewModel: RegistrationEmailViewModel) {
        with(binding) {
            setupToolbar(toolbar)
            // Tied to viewLifecycleOwner, so the callback is removed with the view and a new view
            // does not leave an old callback behind.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onBackPressed() }
            etEmail.doAfterTextChanged { viewModel.onEmailInput(it?.toString().orEmpty()) }
            btnContinue.setOnClickListener { viewModel.onContinueClick() }

            viewModel.btnContinueLiveData.observe { btnContinue.isEnabled = it }
            // A null value clears the field's error.
            viewModel.validationErrorLiveData.observe { tilEmail.error = it }
        }
    }
}
