package com.miralio.investor.presentation.kyc

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.investor.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentKycBinding

/**
 * The KYC web form: loads the form URL, starts the flow script once the page has loaded and
 * closes when the page goes to the approval callback URL.
 */
@AndroidEntryPoint
class KycFragment : Hilt_KycFragment<FragmentKycBinding, KycViewModel>() {

    override val viewModel: KycViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentKycBinding.inflate(inflater, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun bind(viewModel: KycViewModel) = with(binding) {
        setupToolbar(toolbar)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onBackPressed() }
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) =
                viewModel.shouldOverrideUrlLoading(request.url.toString())
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) =
                viewModel.onWebClientProgressChanged(newProgress)
        }
        viewModel.webViewUrl.observe(viewLifecycleOwner) { if (it.isNotEmpty()) webView.loadUrl(it) }
        viewModel.webViewEvaluateJavaScript.observe(viewLifecycleOwner) { script ->
            script?.let { webView.evaluateJavascript(it, null) }
        }
        viewModel.progressVisibleLive.observe(viewLifecycleOwner) { progressBar.isVisible = it }
        viewModel.progressValueLive.observe(viewLifecycleOwner) { progressBar.progress = it }
        viewModel.confirmExitShowLive.observe(viewLifecycleOwner) { it ?: return@observe; showExitConfirmation() }
    }

    private fun showExitConfirmation() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.kyc_exit_confirmation_title)
            .setMessage(R.string.kyc_exit_confirmation_message)
            .setPositiveButton(R.string.button_leave) { _, _ -> viewModel.onBackConfirmed() }
            .setNegativeButton(R.string.button_cancel, null)
            .show()
    }
}
