/*
 * Configures a WebView for in-app pages and routes its navigation, page-finish and SSL-error
 * events back to the calling screen. The setDefaultSettings extension applies the settings and
 * installs a private client that tags each URL as a file download or not before handing it to the
 * caller's lambdas. A separate helper asks for storage permission before passing a URL on to a
 * download callback.
 */
package com.miralio.investor.presentation.common.activity

import android.Manifest
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.miralio.investor.R
import com.miralio.investor.presentation.extensions.showSnack
import com.miralio.investor.presentation.extensions.withPermissions
import unnamed.Analytics
import unnamed.ErrorReportingWebViewClient
import unnamed.Logger2
import unnamed.ScreenName

object WebViewHelper {

    /**
     * Each callback receives the URL plus an isFileDownload flag. The default
     * shouldOverrideUrlLoading returns false, so the WebView loads every URL itself.
     */
    fun WebView.setDefaultSettings(
        analytics: Analytics,
        screenName: ScreenName,
        onCancelLoading: () -> Unit = {},
        shouldOverrideUrlLoading: (String?, Boolean) -> Boolean = { _, _ -> false },
        onPageFinished: (String?, Boolean) -> Unit = { _, _ -> }
    ) {
        // Passing true clears disk-cached files as well as memory.
        clearCache(true)
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.allowFileAccess = true
        // Local files may be loaded, but pages from file URLs cannot read other files or other
        // origins.
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // The WebView is passed in so the client can build its SSL dialog from the WebView's
        // context.
        webViewClient = DefaultWebViewClient(
            analytics,
            screenName,
            shouldOverrideUrlLoading,
            onPageFinished,
            this,
            onCancelLoading
        )
    }

    private class DefaultWebViewClient(
        analytics: Analytics,
        private val screenName: ScreenName,
        private val shouldOverrideUrlLoadingCallback: (String?, Boolean) -> Boolean,
        private val onPageFinishedCallback: (String?, Boolean) -> Unit,
        private val webView: WebView,
        private val onCancelLoading: () -> Unit
    ) : ErrorReportingWebViewClient(analytics, screenName) {

        override fun onPageFinished(view: WebView?, url: String?) {
            // The caller's callback runs before the base client's onPageFinished.
            onPageFinishedCallback(url, isFileDownload(url))
            super.onPageFinished(view, url)
        }

        @Suppress("OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            Logger2.debug("shouldOverrideUrlLoading: %s", url)
            // Returning true makes the WebView skip loading this URL.
            return shouldOverrideUrlLoadingCallback(url, isFileDownload(url))
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            Logger2.error("${screenName.tag}_load_fail, params: url ${error?.url}, reason ${error?.primaryError}")
            // Throws if the WebView has no context. No answer is sent to the handler until a
            // button is pressed.
            with(AlertDialog.Builder(webView.context!!)) {
                setMessage(error?.certificate?.toString())
                setNegativeButton(R.string.button_cancel) { dialog, _ ->
                    handler?.cancel()
                    dialog.dismiss()
                    // Runs only after the handler is cancelled and the dialog is dismissed.
                    onCancelLoading.invoke()
                }
                setPositiveButton(R.string.button_continue) { dialog, _ ->
                    dialog.dismiss()
                    handler?.proceed()
                }
                show()
            }
        }
    }

    /**
     * The check is suffix-only, so "a.PDF" gives true, "a.pdf?x=1" gives false, and null gives
     * false.
     */
    private fun isFileDownload(url: String?): Boolean {
        return url?.let {
            it.endsWith(".pdf", ignoreCase = true) ||
                it.endsWith(".jpg", ignoreCase = true) ||
                it.endsWith(".png", ignoreCase = true)
        } ?: false
    }

    fun requestPermissionsAndDownloadFile(activity: FragmentActivity, url: String, onSuccess: (url: String) -> Unit) {
        activity.withPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) { grantResults ->
            if (!grantResults.containsValue(false)) {
                onSuccess.invoke(url)
            } else {
                activity.showSnack(R.string.error_storage_permission_rationale)
            }
        }
    }
}
