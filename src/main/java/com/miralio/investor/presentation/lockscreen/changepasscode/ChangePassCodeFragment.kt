package com.miralio.investor.presentation.lockscreen.changepasscode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.investor.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ChangePasscodeBinding
import unnamed.PassCodeAction

/** Change passcode: the current code, then the new one twice (see ChangePassCodeViewModel). */
@AndroidEntryPoint
class ChangePassCodeFragment : Hilt_ChangePassCodeFragment<ChangePasscodeBinding, ChangePassCodeViewModel>() {

    override val viewModel: ChangePassCodeViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ChangePasscodeBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onBackPressed()
            }
        })
    }

    override fun bind(viewModel: ChangePassCodeViewModel) {
        setupToolbar(binding.toolbar, R.string.passcode_change_title)
        binding.passKeyboard.onInput = viewModel::onInput
        viewModel.inputCode.observe { code: String? ->
            binding.passKeyboard.setCode(code)
            binding.indicator.filled = code?.length ?: 0
            if (!code.isNullOrEmpty()) binding.indicator.isError = false
        }
        viewModel.statusLiveData.observe { status: PassCodeAction? ->
            binding.tvTitle.setText(
                when (status) {
                    is PassCodeAction.Change -> R.string.passcode_enter_new
                    is PassCodeAction.Verify -> R.string.passcode_confirm_title
                    else -> R.string.passcode_enter_current
                }
            )
        }
        viewModel.wrongCode.observe {
            binding.indicator.isError = it
            viewModel.wrongCode.consume()
        }
        viewModel.progressDelegate.progressLiveData.observe { binding.layoutProgressHolder.root.isVisible = it }
    }
}
