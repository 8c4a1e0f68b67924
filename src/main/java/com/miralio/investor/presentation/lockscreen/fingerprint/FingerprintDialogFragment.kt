package com.miralio.investor.presentation.lockscreen.fingerprint

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.os.CancellationSignal
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.investor.R
import com.miralio.investor.presentation.lockscreen.fingerprint.FingerprintViewModel.FingerprintState
import dagger.hilt.android.AndroidEntryPoint
import javax.crypto.Cipher
import javax.inject.Inject
import javax.inject.Named
import unnamed.FeatureLoggerModule
import unnamed.FragmentFingerprintBinding
import unnamed.Logger
import unnamed.PassCodeKeys

/**
 * Fingerprint dialog. With a passcode in its arguments it enables fingerprint unlock (the
 * passcode key is encrypted by the fingerprint key); without one it unlocks the app.
 */
@AndroidEntryPoint
class FingerprintDialogFragment : Hilt_FingerprintDialogFragment<FingerprintViewModel>() {

    override val viewModel: FingerprintViewModel by viewModels()

    override val layoutRes: Int = R.layout.fragment_fingerprint

    @Inject
    @field:Named(FeatureLoggerModule.LOGGER_FEATURE_APP_AUTH)
    lateinit var logger: Logger

    private var binding: FragmentFingerprintBinding? = null

    private var cancellationSignal: CancellationSignal? = null

    private val passCode: String?
        get() = arguments?.getString(PassCodeKeys.KEY_PASS_CODE_DATA)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentFingerprintBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        stopAuthentication()
        binding = null
        super.onDestroyView()
    }

    override fun bind(viewModel: FingerprintViewModel) {
        val binding = binding ?: return
        binding.btnCancel.setOnClickListener {
            viewModel.sendSkipEvent()
            viewModel.onFingerprintCancel { close() }
        }
        viewModel.lockState.observe(viewLifecycleOwner) { logger.d("FingerprintDialog lockState=${it.lockState}") }
        viewModel.fingerprintState.observe(viewLifecycleOwner) { state ->
            logger.d("FingerprintDialog fingerprintState=$state")
            when (state) {
                FingerprintState.START -> startAuthentication()
                FingerprintState.STOP -> stopAuthentication()
                FingerprintState.CANCEL -> close()
                else -> Unit
            }
        }
        viewModel.progressDelegate.progressLiveData.observe(viewLifecycleOwner) {
            binding.layoutProgressHolder.root.isVisible = it
        }
    }

    private fun close() {
        stopAuthentication()
        viewModel.onClose()
        dismissAllowingStateLoss()
    }

    private fun startAuthentication() {
        val passCode = passCode
        if (passCode != null) {
            authenticate(viewModel.getEncryptionCipher()) { viewModel.onFingerprintEnabled(passCode, it) }
        } else {
            viewModel.getDecryptionCipher { cipher -> authenticate(cipher) { viewModel.onFingerprintSuccess(it) } }
        }
    }

    private fun stopAuthentication() {
        cancellationSignal?.cancel()
        cancellationSignal = null
    }

    @Suppress("DEPRECATION")
    private fun authenticate(cipher: Cipher, onSuccess: (Cipher) -> Unit) {
        val manager = requireContext().getSystemService(Context.FINGERPRINT_SERVICE) as? FingerprintManager ?: return
        val signal = CancellationSignal().also { cancellationSignal = it }
        manager.authenticate(FingerprintManager.CryptoObject(cipher), signal, 0, object : FingerprintManager.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
                result.cryptoObject?.cipher?.let(onSuccess)
            }

            override fun onAuthenticationFailed() {
                binding?.tvStatus?.setText(R.string.fingerprint_not_recognized)
                viewModel.sendTypeInBiometry(false)
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) binding?.tvStatus?.text = errString
            }
        }, null)
    }
}
