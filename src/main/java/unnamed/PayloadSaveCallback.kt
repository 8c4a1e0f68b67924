/*
 * Handles an activity result: with a Uri and a non-null value read from the fragment, it starts
 * SaveBodyFileCoroutine in the fragment's lifecycleScope; otherwise it shows a save-failed toast.
 */
package unnamed

import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import com.chuckerteam.chucker.R
import com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment

internal class PayloadSaveCallback(val fragment: TransactionPayloadFragment)
    : ActivityResultCallback<Any?>
{
    override fun onActivityResult(result: Any?)
    {
        val fragment = this.fragment
        // A null result takes the toast branch, and a non-null result that is not a Uri throws
        // ClassCastException.
        val uri = result as Uri?
        val fragmentConstant = TransactionPayloadFragment.m
        val transaction = fragment.d().f.value
        if(uri != null && transaction != null)
            startJob(fragment.lifecycleScope, block = SaveBodyFileCoroutine(fragment, uri, transaction, null))
        else
            Toast
                .makeText(
                    fragment.requireContext(),
                    R.string.chucker_save_failed_to_open_document,
                    Toast.LENGTH_SHORT
                ).show()
    }
}
