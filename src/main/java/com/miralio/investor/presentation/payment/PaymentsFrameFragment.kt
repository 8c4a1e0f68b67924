/*
 * Loads a payments page into a WebView and links it both ways with PaymentsFrameViewModel. Each
 * Config from configLiveData is stored and its URL loaded. When a page finishes on the same origin
 * as the base URL, the stored Config is passed to it as JSON. Calls from the page arrive on Bridge
 * and are posted to the WebView's thread. The toolbar and the system back button both go through
 * onBack, which may first ask the user to confirm.
 */
package com.miralio.investor.presentation.payment

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.miralio.investor.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.Analytics
import unnamed.FragmentPaymentsFrameBinding

/**
 * The payments web frame (deposit, withdrawal, history). The page at baseUrl + path gets the
 * Config as JSON once loaded (`window.initPaymentsFrame(config)`) and talks back through the
 * `PaymentsBridge` object: KYC request, auth refresh, file download, analytics events, completion.
 */
@AndroidEntryPoint
class PaymentsFrameFragment : Hilt_PaymentsFrameFragment<FragmentPaymentsFrameBinding, PaymentsFrameViewModel>() {

    override val viewModel: PaymentsFrameViewModel by viewModels()

    /**
     * Set when the base class injects this fragment during attach.
     */
    @Inject
    lateinit var analytics: Analytics

    /**
     * Latest Config from the view model; before the first one arrives, finished pages get nothing
     * injected.
     */
    private var config: PaymentsFrameViewModel.Config? = null

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentPaymentsFrameBinding.inflate(inflater, container, false)

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun bind(viewModel: PaymentsFrameViewModel) = with(binding) {
        setupToolbar(toolbar) { onBack() }
        // Bound to the view lifecycle so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onBack() }
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(Bridge(), BRIDGE_NAME)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                // A URL without an explicit port parses to port -1, so a base URL naming port 443
                // and a page that omits it count as different origins.
                config?.takeIf { url != null && isSameOrigin(url, it.baseUrl) }
                    ?.let { view.evaluateJavascript("window.initPaymentsFrame(${Gson().toJson(it)})", null) }
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar.progress = newProgress
                progressBar.isVisible = newProgress < 100
            }
        }
        viewModel.configLiveData.observe(viewLifecycleOwner) {
            config = it
            // trimEnd removes trailing slashes from the base, so a base ending in two slashes and
            // the path /deposit join with a single slash between them.
            webView.loadUrl(it.baseUrl.trimEnd('/') + it.path)
        }
    }

    private fun onBack() {
        // With no confirmation needed this goes straight back; otherwise only the positive button
        // leaves, and cancel just closes the dialog.
        if (!viewModel.shouldShowExitConfirmation()) return viewModel.onBackPressed()
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.payments_exit_confirmation_title)
            .setPositiveButton(R.string.button_leave) { _, _ -> viewModel.onBackPressed() }
            .setNegativeButton(R.string.button_cancel, null)
            .show()
    }

    private fun isSameOrigin(url: String, baseUrl: String): Boolean {
        val page = Uri.parse(url)
        val base = Uri.parse(baseUrl)
        return page.scheme.equals(base.scheme, ignoreCase = true) &&
            page.host.equals(base.host, ignoreCase = true) &&
            page.port == base.port
    }

    /** Called by the page on a background thread; each call is handed to the view model on the main thread. */
    private inner class Bridge {
        @JavascriptInterface
        fun onKycRequired() = post { viewModel.onKycRequired() }

        @JavascriptInterface
        fun onRefreshAuth() = post { viewModel.onRefreshAuth() }

        @JavascriptInterface
        fun downloadFile(url: String) = post { viewModel.downloadFile(url) }

        @JavascriptInterface
        fun onEvent(json: String?) = post {
            viewModel.onAmplitudeEvent(json?.let { Gson().fromJson<Map<String, Any?>>(it, MAP_TYPE) })
        }

        @JavascriptInterface
        fun onComplete() = post { viewModel.onComplete() }

        private fun post(action: () -> Unit) {
            // Once the view is gone bindingSafe is null and the call is dropped.
            bindingSafe?.webView?.post(action)
        }
    }

    private companion object {
        const val BRIDGE_NAME = "PaymentsBridge"
        /**
         * TypeToken keeps the generic Map type for Gson, which a plain class literal would lose to
         * erasure.
         */
        val MAP_TYPE = object : TypeToken<Map<String, Any?>>() {}.type
    }
}
