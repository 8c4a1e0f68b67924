/*
 * Shows one web page in a WebView. The title, URL, margins, analytics screen, toolbar button and
 * optional finish pattern all come from the intent extras that getCallingIntent writes. onCreate
 * sets up the toolbar, the optional support chat button, the shared WebViewHelper settings and a
 * chrome client, then loads the URL and logs a screen view. Each finished page goes through
 * processPageFinished, which either closes the screen on a matching URL or starts a download. File
 * inputs on the page are served by keeping the WebView callback, opening a system image chooser
 * and answering that callback in onActivityResult.
 */
package com.miralio.investor.presentation.common.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.view.isVisible
import com.miralio.investor.R
import com.miralio.investor.presentation.chat.ChatViewModel
import com.miralio.investor.presentation.extensions.setMargins
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActivityUrlBinding
import unnamed.Analytics
import unnamed.ChatButtonClickEvent
import unnamed.DownloadHelper
import unnamed.GeneralClickBackEvent
import unnamed.Logger2
import unnamed.ScreenName
import unnamed.GeneralViewScreenEvent
import unnamed.setDebounceClickListener

@AndroidEntryPoint
class WebActivity : InjectableActivity(R.layout.activity_url) {

    private lateinit var binding: ActivityUrlBinding

    /**
     * Pending WebView file-chooser callback. onShowFileChooser sets it, and onActivityResult
     * clears it after answering, so each callback gets a single answer.
     */
    private var uploadFilePathCallback: ValueCallback<Array<Uri>>? = null

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var chatFlow: ChatViewModel

    @Inject
    lateinit var downloadHelper: DownloadHelper

    /**
     * Extras are read lazily on first access, which happens in onCreate. The keys match those
     * written by getCallingIntent.
     */
    private val pageTitle by lazy { intent.getSerializableExtra(EXTRA_TITLE) as String }
    private val url by lazy { intent.getSerializableExtra(EXTRA_URL) as String }
    private val noPaddings by lazy { intent.getBooleanExtra(EXTRA_NO_PADDING, false) }
    private val screenName by lazy { intent.getSerializableExtra(SCREEN_NAME) as ScreenName }
    private val toolbarOptions by lazy { intent.getSerializableExtra(TOOLBAR_OPTIONS) as Companion.ToolbarOptions }
    /**
     * Null when no pattern was passed, which sends processPageFinished down the download path
     * instead.
     */
    private val terminationUrlRegex by lazy { intent.getStringExtra(TERMINATION_URL_REGEX) }

    private fun openImageChooserActivity() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        // The request code lets onActivityResult pick out this chooser's result, and the type
        // limits the choice to images.
        startActivityForResult(Intent.createChooser(intent, null), RESULT_CODE_FILE_CHOOSER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The callback is answered with the picked files on RESULT_OK, and with null when the
        // chooser is cancelled.
        if (requestCode == RESULT_CODE_FILE_CHOOSER && uploadFilePathCallback != null && resultCode != Activity.RESULT_OK) {
            uploadFilePathCallback?.onReceiveValue(null)
            uploadFilePathCallback = null
        }
        if (requestCode == RESULT_CODE_FILE_CHOOSER && uploadFilePathCallback != null && resultCode == Activity.RESULT_OK) {
            // Both sources are gathered. A multi-select fills clipData with one item per file, so
            // picking two images adds two URIs, while a single pick usually sets dataString.
            val results: ArrayList<Uri> = arrayListOf()
            data?.apply {
                clipData?.also {
                    repeat(it.itemCount) { index ->
                        results.add(it.getItemAt(index).uri)
                    }
                }
                dataString?.also {
                    results.add(Uri.parse(it))
                }
            }
            uploadFilePathCallback?.onReceiveValue(results.toTypedArray())
            uploadFilePathCallback = null
        }
    }

    override fun onBackPressed() {
        // Back steps through the WebView history first and leaves the screen only when there is no
        // page to go back to.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Zero animation resources turn off the opening transition, and onPause does the same when
        // leaving.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        Logger2.debug("url_activity_activated, params: url = $url")
        binding = ActivityUrlBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setTitle(pageTitle)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbar.setNavigationOnClickListener {
            analytics.event(GeneralClickBackEvent(screenName, ScreenName.ACCOUNT))
            finish()
        }

        if (noPaddings) {
            setMargins(binding.webView, 0)
        }

        // Only SUPPORT shows the chat button; the default EMPTY leaves the button as the layout
        // has it.
        if (toolbarOptions == Companion.ToolbarOptions.SUPPORT) {
            binding.btnSupport.isVisible = true
            binding.btnSupport.setDebounceClickListener {
                chatFlow.start(this, screenName)
                analytics.event(ChatButtonClickEvent(screenName))
            }
        }

        with(WebViewHelper) {
            binding.webView.setDefaultSettings(
                analytics = analytics,
                screenName = screenName,
                onPageFinished = { url, isDownloadOnly ->
                    url?.let {
                        // A blank page counts as handled with no further checks. A null URL yields
                        // false, and any other URL is passed to processPageFinished.
                        if (url.contains("about:blank")) {
                            return@let true
                        }
                        processPageFinished(url, isDownloadOnly)
                    } ?: false
                },
            )
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // The bar shows while the page loads and hides once progress reaches 100.
                binding.progress.isVisible = newProgress < 100
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                uploadFilePathCallback = filePathCallback
                openImageChooserActivity()
                // Returning true tells the WebView that the callback will be answered later, which
                // happens in onActivityResult.
                return true
            }
        }

        binding.webView.loadUrl(url)
        analytics.event(GeneralViewScreenEvent(screenName))
    }

    override fun onPause() {
        overridePendingTransition(0, 0)
        super.onPause()
    }

    // Returns true when the loaded URL is handled here (termination or file download).
    private fun processPageFinished(url: String, isDownloadOnly: Boolean): Boolean {
        val regex = terminationUrlRegex
        if (regex != null) {
            val isTermination = Regex(regex).matches(url)
            if (isTermination) {
                finish()
            }
            return isTermination
        } else {
            // This branch runs only when no termination pattern was given, so once a pattern is
            // set, downloads are never started here.
            if (isDownloadOnly) {
                // The download itself goes to downloadHelper inside the block given to
                // WebViewHelper, with the app name string as its second argument.
                WebViewHelper.requestPermissionsAndDownloadFile(this, url) {
                    downloadHelper.downloadFileFromUrl(
                        url,
                        getString(R.string.app_name)
                    )
                }
                return true
            }
        }
        return false
    }

    companion object {

        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_URL = "EXTRA_URL"
        const val EXTRA_NO_PADDING = "EXTRA_NO_PADDING"
        const val SCREEN_NAME = "current_screen"
        const val TOOLBAR_OPTIONS = "toolbar_options"
        const val TERMINATION_URL_REGEX = "TERMINATION_URL_REGEX"

        /**
         * Request code for the image chooser, checked in onActivityResult.
         */
        const val RESULT_CODE_FILE_CHOOSER = 20

        fun getCallingIntent(
            context: Context,
            title: CharSequence,
            url: String,
            noPaddings: Boolean = false,
            screenName: ScreenName,
            toolbarOptions: ToolbarOptions = ToolbarOptions.EMPTY,
            terminationUrlPattern: String? = null
        ): Intent {
            return Intent(context, WebActivity::class.java).apply {
                // NEW_TASK lets callers start this screen from a Context that is not an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_NO_PADDING, noPaddings)
                putExtra(SCREEN_NAME, screenName)
                putExtra(TOOLBAR_OPTIONS, toolbarOptions)
                // A null pattern is stored as a null extra, which reads back as null and so turns
                // off termination matching.
                putExtra(TERMINATION_URL_REGEX, terminationUrlPattern)
            }
        }

        enum class ToolbarOptions {
            SUPPORT,
            EMPTY
        }
    }
}
