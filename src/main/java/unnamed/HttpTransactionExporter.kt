/*
 * Renders a list of HTTP transactions as one UTF-8 text block for export: each transaction becomes
 * text, joined between prefix, separator and postfix strings taken from resources.
 */
package unnamed

import android.content.Context
import com.chuckerteam.chucker.R
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction

class HttpTransactionExporter(
    transactions: List<HttpTransaction>,
    fullUrl: Boolean
) : ExportSource {
    /**
     * Wrapped once at construction, so fullUrl applies to every entry.
     */
    private val entries = transactions.map { HttpTransactionText(it, fullUrl) }

    override fun createExportData(context: Context): Source2 {
        return Buffer().apply {
            writeUtf8(entries.joinToString(
                separator = "\n" + context.getString(R.string.chucker_export_separator) + "\n",
                prefix = context.getString(R.string.chucker_export_prefix) + "\n",
                postfix = "\n" + context.getString(R.string.chucker_export_postfix) + "\n"
            ) {
                it.toSharableUtf8Content(context)
            })
        }
    }
}
