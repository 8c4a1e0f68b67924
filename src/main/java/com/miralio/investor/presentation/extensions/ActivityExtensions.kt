/*
 * Extension functions on FragmentActivity that register and remove global layout listeners on the
 * content view, show snackbars, request permissions through ActivityResultHelper and run a file
 * chooser for a WebView. The chooser path asks for permissions first, then builds a list of picker
 * and camera intents and launches them as one chooser. It turns the returned data into a Uri on
 * the io scheduler and answers the WebView callback on the main thread. The subscription is kept
 * only when the activity is a DisposableContainer.
 */
package com.miralio.investor.presentation.extensions

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.annotation.StringRes
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable as CallableSource
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.concurrent.Callable
import unnamed.ActivityResultHelper
import io.reactivex.rxjava3.core.Single
import unnamed.AmountFormatter
import unnamed.DisposableContainer
import unnamed.KeyboardVisibilityListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import unnamed.saveToFile

fun FragmentActivity.addKeyboardToggleListener(listener: KeyboardVisibilityListener): KeyboardVisibilityListener? {
    // Returns null when the content view or its tree observer is missing, so the caller can tell
    // that nothing was registered; removal must later pass this same listener instance.
    findViewById<View>(android.R.id.content)?.viewTreeObserver?.addOnGlobalLayoutListener(listener) ?: return null
    return listener
}

fun FragmentActivity.removeKeyboardToggleListener(listener: KeyboardVisibilityListener) {
    findViewById<View>(android.R.id.content)?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
}

/**
 * Returns true at once, while the callback is answered later, after the permission result and the
 * chooser result arrive.
 */
fun FragmentActivity.showFileChooserWithPermissions(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>) =
    true.also {
        withPermissions(arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA)) { result ->

            with(webView.context) {
                val packageManager = packageManager
                val intents = mutableListOf<Intent>()


                // The document picker needs no permission, so it is offered whatever the read
                // result is.
                run {
                    val acceptTypes = arrayOf("image/*", "application/pdf")
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                        .setType(acceptTypes.joinToString("|"))
                        .putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes)
                    if (intent.resolveActivity(packageManager) != null) {
                        intents.add(intent)
                    }
                }

                // A false or missing CAMERA entry leaves the camera out, so a denied camera still
                // allows picking documents.
                if (result[CAMERA] == true) {
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    if (intent.resolveActivity(packageManager) != null) {
                        intents.add(intent)
                    }
                }

                if (intents.isEmpty()) {
                    // The WebView expects the callback to be answered even when nothing can be picked
                    filePathCallback.onReceiveValue(emptyArray())
                    return@withPermissions
                }

                // The first intent becomes the chooser target and the rest go into
                // EXTRA_INITIAL_INTENTS; with both intents present, the picker is the target and
                // the camera is listed beside it.
                Intent.createChooser(intents.first(), null).let { fileChooserIntent ->

                    if (intents.size > 1) {
                        fileChooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.subList(1, intents.size).toTypedArray())
                    }

                    ActivityResultHelper.onActivityResult(this@showFileChooserWithPermissions, fileChooserIntent) { resultCode, data ->
                        val disposable = Single.fromCallable(Callable<Uri> {
                            // A cancelled or failed result throws here, so the error branch
                            // answers the callback with an empty array.
                            if (resultCode != Activity.RESULT_OK) {
                                error("resultCode is not Activity.RESULT_OK")
                            }

                            // A camera capture returns only a thumbnail bitmap, so it is stored to a file first
                            data?.data ?: data?.extras?.get("data")
                                .let { it as? Bitmap }
                                ?.let { bitmap ->
                                    val file = File.createTempFile(AmountFormatter.buildUniqueName(packageName),
                                        ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES))
                                    // Saved as JPEG at quality 100 into the app's external
                                    // Pictures directory, under a temp name built from the package
                                    // name.
                                    bitmap.saveToFile(file, CompressFormat.JPEG, 100)
                                    file.toUri()
                                } ?: error("bitmap is null")
                        }).observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe({ uri ->
                                filePathCallback.onReceiveValue(arrayOf(uri))
                            }, {
                                filePathCallback.onReceiveValue(emptyArray())
                            })
                        (this@showFileChooserWithPermissions as? DisposableContainer)?.addDisposable(disposable)
                    }
                }
            }
        }
    }


fun FragmentActivity.showSnack(@StringRes stringRes: Int) {
    // Resolves the resource to text and uses the CharSequence overload.
    showSnack(getString(stringRes))
}

fun FragmentActivity.showSnack(text: CharSequence) {
    // The snackbar is anchored on the activity's content view and stays for the short duration.
    Snackbar
        .make(findViewById(android.R.id.content),  text,Snackbar.LENGTH_SHORT)
        .show()
}
fun FragmentActivity.withPermissions(permissions: Array<String>, callback: (Map<String, Boolean>) -> Unit) {
    // The callback receives a map from each permission name to whether it was granted.
    ActivityResultHelper.onRequestPermissionsResult(this, permissions) { res -> callback(res) }
}
