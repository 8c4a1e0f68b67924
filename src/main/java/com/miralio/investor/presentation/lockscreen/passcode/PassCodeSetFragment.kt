/*
 * Drives the passcode-setup keypad. Digits go to the view model, which owns both the entered code
 * and a setup state. The inputCode observer redraws the keyboard and indicator from the view
 * model, while the state observer picks the title, sets the error mark and keyboard lock, and
 * reports when the set or confirm step is shown.
 */
package com.miralio.investor.presentation.lockscreen.passcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.investor.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentPassCodeSetBinding
import unnamed.PassCodeState

/** Set passcode: six digits, then the same six again (see PassCodeSetViewModel). */
@AndroidEntryPoint
class PassCodeSetFragment : Hilt_PassCodeSetFragment<FragmentPassCodeSetBinding, PassCodeSetViewModel>() {

    override val viewModel: PassCodeSetViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentPassCodeSetBinding.inflate(inflater, container, false)

    override fun bind(viewModel: PassCodeSetViewModel) {
        setupToolbar(binding.toolbar)
        // The keyboard does not keep its own code. The value shown comes back through inputCode,
        // so the view model's copy is the one displayed.
        binding.passKeyboard.onInput = viewModel::onInput
        viewModel.stateLiveData.observe { state ->
            binding.tvTitle.setText(
                when (state) {
                    // CHECKING keeps the confirm title, so the text does not change while the
                    // second entry is being verified.
                    PassCodeState.PASS_CODE_CONFIRMATION, PassCodeState.PASS_CODE_CHECKING -> R.string.passcode_confirm_title
                    PassCodeState.WRONG_PASS_CONFIRMATION -> R.string.passcode_wrong_confirmation
                    else -> R.string.passcode_set_title
                }
            )
            binding.indicator.isError = state == PassCodeState.WRONG_PASS_CONFIRMATION
            // The keyboard is locked only during checking, so after a wrong confirmation the user
            // can type again straight away.
            binding.passKeyboard.isEnabled = state != PassCodeState.PASS_CODE_CHECKING
            when (state) {
                // These run on every emission of the state, including the latest value LiveData
                // redelivers to a new observer, so they can be called more than once per step.
                PassCodeState.SET_PASS_CODE -> viewModel.onShowSetPassCode()
                PassCodeState.PASS_CODE_CONFIRMATION -> viewModel.onShowConfirmPassCode()
                else -> Unit
            }
        }
        viewModel.inputCode.observe { code: String? ->
            binding.passKeyboard.setCode(code)
            // A null code shows zero dots. Only non-empty input clears the error, so the
            // wrong-confirmation mark survives a reset to an empty code.
            binding.indicator.filled = code?.length ?: 0
            if (!code.isNullOrEmpty()) binding.indicator.isError = false
        }
        viewModel.progressDelegate.progressLiveData.observe { binding.layoutProgressHolder.root.isVisible = it }
    }
}
