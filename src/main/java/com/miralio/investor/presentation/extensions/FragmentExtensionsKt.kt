/*
 * Fragment helpers that hand work to the host context or activity: dp-to-pixel conversion, opening
 * a PDF in another app, showing snackbars and requesting runtime permissions. The dpToPx,
 * openPdfFile and withPermissions helpers call requireContext or requireActivity, so they throw if
 * the fragment is not attached. The showSnack helpers do nothing instead.
 */
package com.miralio.investor.presentation.extensions

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.miralio.investor.R
import unnamed.ActivityResultHelper
import unnamed.dpToPx
import java.io.File

fun Fragment.dpToPx(dp: Float): Int {
    return requireContext().dpToPx(dp)
}

fun Fragment.dpToPx(dp: Int): Int {
    return requireContext().dpToPx(dp)
}

fun Fragment.openPdfFile(file: File) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val uri = FileProvider.getUriForFile(
            requireContext(),
            requireActivity().packageName + ".provider",
            file)

        val intent: Intent = Intent(Intent.ACTION_VIEW)
            .setData(uri)
            .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        requireContext().startActivity(intent)
    } else {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(Uri.fromFile(file), "application/pdf")
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        requireContext().startActivity(
            Intent.createChooser(intent, getString(R.string.dialog_open_file))
        )
    }
}

/**
 * A null fragment or a missing activity yields null, and no snackbar is shown.
 */
fun Fragment?.showSnack(@StringRes stringRes: Int) = this?.activity?.showSnack(stringRes)

fun Fragment?.showSnack(text: CharSequence) = this?.activity?.showSnack(text)

fun Fragment.withPermissions(
    permissions: Array<String>,
    callback: (Map<String, Boolean>) -> Unit
) {
    ActivityResultHelper.onRequestPermissionsResult(requireActivity(), permissions) {
        callback(it)
    }
}
