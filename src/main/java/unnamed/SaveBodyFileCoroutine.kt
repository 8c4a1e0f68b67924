/*
 * Writes an HTTP transaction's body to a content URI on the IO dispatcher, then shows a short
 * toast telling whether saving worked.
 */
package unnamed

import android.net.Uri
import android.widget.Toast
import com.chuckerteam.chucker.R
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TransactionPayloadFragment.saveBodyFile(uri: Uri, transaction: HttpTransaction) {
    val bodyType = c()
    val isSuccessful = withContext(Dispatchers.IO) {
        val success = try {
            // A null stream, a false result or any exception while opening or writing counts as
            // failure; use closes the stream.
            requireContext().contentResolver.openOutputStream(uri)?.use {
                transaction.saveBodyToFile(bodyType, it)
            }
        } catch (e: Exception) {
            false
        } ?: false
        success
    }
    // Runs after withContext returns, so the toast is shown on the caller's dispatcher.
    Toast.makeText(
        context,
        if (isSuccessful) R.string.chucker_file_saved else R.string.chucker_file_not_saved,
        Toast.LENGTH_SHORT
    ).show()
}
