/*
 * Builds a TextInputValidator over the password field with four regex rules, each shown with its
 * own label, bullet and color. Every text change reaches the view model together with the
 * validator's current verdict. The continue click is wrapped in validator.takeIfValid, while back,
 * from both the toolbar and the system, goes to onBackClicked. The view model drives the button's
 * enabled state, and a static entry point lets click handling elsewhere call continue directly.
 */
package com.miralio.investor.presentation.authorization.registration.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.miralio.investor.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentRegistrationPasswordBinding
import unnamed.PasswordPatterns
import unnamed.TextInputValidator
import unnamed.colorThemed

/**
 * Registration step 3: the password is checked by the view against the password rules, and the
 * view model gets the text with the outcome.
 */
@AndroidEntryPoint
class RegistrationPasswordFragment :
    Hilt_RegistrationPasswordFragment<FragmentRegistrationPasswordBinding, RegistrationPasswordViewModel>() {

    override val viewModel: RegistrationPasswordViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentRegistrationPasswordBinding.inflate(inflater, container, false)

    override fun bind(viewModel: RegistrationPasswordViewModel) {
        with(binding) {
            setupToolbar(toolbar) { viewModel.onBackClicked() }
            // Routes system back to the same handler as the toolbar arrow; the callback is removed
            // with the view.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onBackClicked() }
            // The colors come from theme attributes of this context, so they follow the current
            // theme.
            val context = requireContext()
            // The chain ends in apply(), whose result is the validator used below by both the text
            // watcher and the button.
            val validator = TextInputValidator(tilPassword)
                .withDefaultColor(context.colorThemed(R.attr.colorDarkGrey))
                .withValidColor(context.colorThemed(R.attr.colorSuccess))
                .withInvalidColor(context.colorThemed(R.attr.colorError))
                .withDefaultBullet(R.drawable.auth_bullet_default)
                .withValidBullet(R.drawable.auth_bullet_valid)
                .withInvalidBullet(R.drawable.auth_bullet_invalid)
                .withRegexRule(PasswordPatterns.REGEX_FROM_8_T0_15, getString(R.string.registration_password_rule_length))
                .withRegexRule(PasswordPatterns.REGEX_LATIN_SYMBOLS_IN_BOTH_CASES, getString(R.string.registration_password_rule_cases))
                .withRegexRule(PasswordPatterns.REGEX_HAS_SYMBOL_AND_NUMBER, getString(R.string.registration_password_rule_digit))
                .withRegexRule(PasswordPatterns.REGEX_HAS_NOT_SPECIAL_SYMBOLS, getString(R.string.registration_password_rule_latin))
                .apply()
            // Added after the validator's own watcher, so the rules are already re-checked here.
            etPassword.doAfterTextChanged { viewModel.onPasswordInput(it?.toString().orEmpty(), validator.isValid()) }
            // The view model's enabled state below and this validator call both stand between the
            // click and onContinueClick.
            btnContinue.setOnClickListener { validator.takeIfValid { viewModel.onContinueClick() } }

            viewModel.btnContinueLiveData.observe { btnContinue.isEnabled = it }
        }
    }

    companion object {
        /** ClickDispatcher's action 0: the continue button, for a caller that checked the rules. */
        @JvmStatic
        fun onViewClicked(viewModel: RegistrationPasswordViewModel, @Suppress("UNUSED_PARAMETER") view: View) {
            // Unlike the button listener in bind, this path does not go through the validator.
            viewModel.onContinueClick()
        }
    }
}
