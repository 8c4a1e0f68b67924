/*
 * WebView client that reports page-load failures to analytics and raises a flag the host can read
 * to tell a load went wrong. All four error callbacks funnel into logWebViewError, set
 * errorLoading, then defer to the default WebViewClient behaviour. onPageFinished clears the flag
 * again. The event type sent to analytics is picked from the screen name given at construction.
 */
package unnamed

import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

open class ErrorReportingWebViewClient(
    private val analytics: Analytics,
    private val screenName: ScreenName
) : WebViewClient() {

    /**
     * Set by every error callback and reset in onPageFinished; only this class can write it.
     */
    var errorLoading = false
        private set

    /**
     * Payment frame and KYC frame screens each get their own event class, every other screen a
     * generic web error; all three branches attach the same fixed Throwable message, created here.
     */
    private fun logWebViewError(url: String?, errorCode: Any?, message: String?) {
        when (screenName) {
            ScreenName.PAYMENT_FRAME -> analytics.error(
                event = PPFrameErrorEvent(
                    screenName = screenName,
                    url = url,
                    errorCode = errorCode,
                    errorMessage = message
                ),
                throwable = Throwable("WebView page load error")
            )
            ScreenName.KYC_FRAME -> analytics.error(
                event = KycFrameErrorEvent(
                    screenName = screenName,
                    url = url,
                    errorCode = errorCode,
                    errorMessage = message
                ),
                throwable = Throwable("WebView page load error")
            )
            else -> analytics.error(
                event = GenericWebError(
                    screenName = screenName,
                    url = url,
                    errorCode = errorCode,
                    errorMessage = message
                ),
                throwable = Throwable("WebView page load error")
            )
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        if (errorLoading) {
            errorLoading = false
        }
        super.onPageFinished(view, url)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // The request error's code and description are read only on API levels above M; otherwise
        // they are passed as null. A null request gives the text "null" as url, since toString
        // runs on the null safe-call result.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            logWebViewError(
                url = request?.url.toString(),
                errorCode = error?.errorCode.toString(),
                message = error?.description.toString()
            )
        } else {
            logWebViewError(
                url = request?.url.toString(),
                errorCode = null,
                message = null
            )
        }
        errorLoading = true
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // errorCode is the HTTP status as an Int, while message is the response object's toString,
        // not its body.
        logWebViewError(
            url = request?.url.toString(),
            errorCode = errorResponse?.statusCode,
            message = errorResponse.toString()
        )
        errorLoading = true
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        // The code is prefixed with "ssl" so SSL failures can be told apart from network and HTTP
        // errors in the same event fields.
        logWebViewError(
            url = error?.url,
            errorCode = "ssl ${error?.primaryError}",
            message = error?.toString()
        )
        errorLoading = true
        // The SSL decision is left to the default WebViewClient, which cancels the load.
        super.onReceivedSslError(view, handler, error)
    }

    /**
     * Deprecated pre-M overload; the raw int code, description and failing URL are logged as
     * given.
     */
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        logWebViewError(failingUrl, errorCode, description)
        errorLoading = true
        super.onReceivedError(view, errorCode, description, failingUrl)
    }
}
