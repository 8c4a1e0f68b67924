/*
 * Offers fingerprint unlock after a passcode is set. It passes the passcode from the arguments to
 * the view model on "use", tracks fingerprint availability and progress, and notifies the view
 * model when the screen is removed.
 */
package com.miralio.investor.presentation.lockscreen.fingerprint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentSetFingerprintBinding
import unnamed.PassCodeKeys

/** Fingerprint suggestion after the passcode is set: use it (opens the fingerprint dialog) or skip. */
@AndroidEntryPoint
class SetFingerprintFragment : Hilt_SetFingerprintFragment<FragmentSetFingerprintBinding, SetFingerprintViewModel>() {

    override val viewModel: SetFingerprintViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentSetFingerprintBinding.inflate(inflater, container, false)

    override fun bind(viewModel: SetFingerprintViewModel) {
        // A missing argument or key becomes an empty string, so onUseFingerprintClick always gets
        // a non-null code.
        val passCode = arguments?.getString(PassCodeKeys.KEY_PASS_CODE_DATA).orEmpty()
        binding.btnUseFingerprint.setOnClickListener { viewModel.onUseFingerprintClick(passCode) }
        binding.btnSkip.setOnClickListener { viewModel.onSkipForNowClick() }
        // Re-evaluated on every lock-state emission, so the button follows changes in fingerprint
        // availability while the screen is open.
        viewModel.lockState.observe { binding.btnUseFingerprint.isEnabled = it.isFingerprintAvailable }
        viewModel.progressDelegate.progressLiveData.observe { binding.layoutProgressHolder.root.isVisible = it }
    }

    override fun onDestroy() {
        // isRemoving is true only when the fragment is leaving for good, not when it is destroyed
        // for a configuration change. So onClose fires once, when the user actually leaves.
        if (isRemoving) viewModel.onClose()
        super.onDestroy()
    }
}
