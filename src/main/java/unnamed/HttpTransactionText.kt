/*
 * Renders one HttpTransaction from the Chucker network inspector as plain text for export. It
 * writes a summary of URL, method, protocol, status and SSL, then timings and sizes, then request
 * and response sections with headers and bodies. Labels come from Chucker string resources through
 * the given Context, so the text follows the app's locale. fullUrl is passed to getFormattedUrl to
 * choose how the URL is printed. Everything goes into one Buffer, which is returned as the Source.
 */
package unnamed

import android.content.Context
import com.chuckerteam.chucker.R
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction

internal class HttpTransactionText constructor(
    val transaction: HttpTransaction,
    val fullUrl: Boolean
) : ExportSource {

    override fun buildContent(context: Context): Source {
        val sink = Buffer()
        sink.writeString("${context.getString(R.string.chucker_url)}: ${transaction.getFormattedUrl(fullUrl)}\n")
        sink.writeString("${context.getString(R.string.chucker_method)}: ${transaction.method}\n")
        sink.writeString("${context.getString(R.string.chucker_protocol)}: ${transaction.protocol}\n")
        sink.writeString("${context.getString(R.string.chucker_status)}: ${transaction.status}\n")
        sink.writeString("${context.getString(R.string.chucker_response)}: ${transaction.getResponseSummaryText()}\n")
        sink.writeString("${context.getString(R.string.chucker_ssl)}: ${context.getString(if (transaction.isSsl) R.string.chucker_yes else R.string.chucker_no)}\n")
        sink.writeString("\n")
        sink.writeString("${context.getString(R.string.chucker_request_time)}: ${transaction.getRequestDateString()}\n")
        sink.writeString("${context.getString(R.string.chucker_response_time)}: ${transaction.getResponseDateString()}\n")
        sink.writeString("${context.getString(R.string.chucker_duration)}: ${transaction.getDurationString()}\n")
        sink.writeString("\n")
        sink.writeString("${context.getString(R.string.chucker_request_size)}: ${transaction.getRequestSizeString()}\n")
        sink.writeString("${context.getString(R.string.chucker_response_size)}: ${transaction.getResponseSizeString()}\n")
        sink.writeString("${context.getString(R.string.chucker_total_size)}: ${transaction.getTotalSizeString()}\n")
        sink.writeString("\n")
        sink.writeString("---------- ${context.getString(R.string.chucker_request)} ----------\n\n")
        // Header lines are joined with an empty separator, and a null header list becomes an empty
        // string.
        val requestHeaders = transaction.getParsedRequestHeaders()
            ?.joinToString(separator = "", transform = HeaderLineFormatter(false)) ?: ""
        // Blank header text is skipped, so no extra newline is written before the body.
        if (requestHeaders.isNotBlank()) {
            sink.writeString(requestHeaders)
            sink.writeString("\n")
        }
        // A body that is not plain text is never printed, and the "omitted" label is written in
        // its place. A plain-text body that is null or only whitespace prints the "empty" label
        // instead.
        val requestBody = if (transaction.isRequestBodyPlainText()) {
            if (transaction.requestBody == null || transaction.requestBody!!.isBlank()) {
                context.getString(R.string.chucker_body_empty)
            } else {
                transaction.getFormattedRequestBody()
            }
        } else {
            context.getString(R.string.chucker_body_omitted)
        }
        sink.writeString(requestBody)
        sink.writeString("\n\n")
        sink.writeString("---------- ${context.getString(R.string.chucker_response)} ----------\n\n")
        val responseHeaders = transaction.getParsedResponseHeaders()
            ?.joinToString(separator = "", transform = HeaderLineFormatter(false)) ?: ""
        if (responseHeaders.isNotBlank()) {
            sink.writeString(responseHeaders)
            sink.writeString("\n")
        }
        val responseBody = if (transaction.isResponseBodyPlainText()) {
            if (transaction.responseBody == null || transaction.responseBody!!.isBlank()) {
                context.getString(R.string.chucker_body_empty)
            } else {
                transaction.getFormattedResponseBody()
            }
        } else {
            context.getString(R.string.chucker_body_omitted)
        }
        // Unlike the request body, the response body is the last thing written and gets no
        // trailing newline.
        sink.writeString(responseBody)
        return sink
    }
}
