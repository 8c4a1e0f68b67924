/*
 * Drives the passcode keypad on the lock screen. Each key press goes to the view model, which
 * reports back an input state; that state sets the error mark, enables or disables keys, offers
 * the fingerprint shortcut, and either clears the entry or hands the typed code on to fingerprint
 * setup. Back presses and "forgot" taps are routed to the view model instead of the default
 * handling.
 */
package com.miralio.investor.presentation.lockscreen.passcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.investor.presentation.lockscreen.passcode.PassCodeLockViewModel.PassCodeInputState.*
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import unnamed.FeatureLoggerModule
import unnamed.Logger
import unnamed.PassCodeLockBinding

/**
 * Passcode lock: unlocks the app, or with EXTRA_LOCK_TO_MAKE_CHANGES checks the passcode before a
 * settings change and hands it back to the caller (see PassCodeLockViewModel).
 */
@AndroidEntryPoint
class PassCodeLockFragment : Hilt_PassCodeLockFragment<PassCodeLockBinding, PassCodeLockViewModel>() {

    override val viewModel: PassCodeLockViewModel by viewModels()

    @Inject
    @field:Named(FeatureLoggerModule.LOGGER_FEATURE_APP_AUTH)
    lateinit var logger: Logger

    /**
     * Read again from the arguments on each access. It defaults to false when there are no
     * arguments or the key is absent.
     */
    private val lockToMakeChanges: Boolean
        get() = arguments?.getBoolean("EXTRA_LOCK_TO_MAKE_CHANGES") ?: false

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        PassCodeLockBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the callback goes away with the view. It is enabled from
        // the start, so every back press goes to the view model instead of popping the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.tryBackPress()
            }
        })
    }

    override fun bind(viewModel: PassCodeLockViewModel) {
        // Receives the whole current code on each key press. The indicator shows its length, and
        // any non-empty code clears a previous wrong-code mark.
        binding.passKeyboard.onInput = { code ->
            binding.indicator.filled = code.length
            if (code.isNotEmpty()) binding.indicator.isError = false
            viewModel.onInput(code)
        }
        binding.passKeyboard.onForgotClick = { viewModel.onForgotClicked() }
        // Each new lock-screen configuration is fed straight back into the view model.
        viewModel.lockScreen.observe { viewModel.onNewLockScreenConfiguration(it) }
        viewModel.inputState.observe { screenState ->
            logger.d("PassCodeLockFragment inputState=$screenState")
            // The shortcut is offered only when a fingerprint is set and the screen is not
            // verifying a settings change. Otherwise the handler is set to null.
            binding.passKeyboard.onFingerprintClick =
                if (screenState.isFingerprintSet && !lockToMakeChanges) ({ viewModel.onShowTouchIdScreen() }) else null
            // Keys are locked while a check is running or input is blocked, so no digits arrive
            // mid-check.
            binding.passKeyboard.isEnabled = screenState.state != CHECKING_PASS_CODE && screenState.state != BLOCKED_PASS_CODE
            binding.indicator.isError = screenState.state == WRONG_PASS_CODE
            when (screenState.state) {
                // These states start a fresh entry. For WRONG_PASS_CODE the digits are cleared but
                // the error mark set above stays until the next digit arrives.
                INIT_PASS_CODE, ENTER_PASS_CODE, WRONG_PASS_CODE -> clearCode()
                // The code is read from the keyboard here, before any clear, and passed on for
                // fingerprint setup.
                VALID_NAVIGATE_TO_FINGERPRINT -> viewModel.navigateToSetFingerprint(binding.passKeyboard.code)
                else -> Unit
            }
        }
        viewModel.progressDelegate.progressLiveData.observe { binding.layoutProgressHolder.root.isVisible = it }
    }

    /**
     * Clears the keyboard and the indicator together, so the dot count matches the empty code.
     */
    private fun clearCode() {
        binding.passKeyboard.setCode("")
        binding.indicator.filled = 0
    }
}
