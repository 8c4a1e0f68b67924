/*
 * Receives activity results and permission results for requests started through this fragment and
 * passes each one to ActivityResultHelper along with the fragment itself. The request codes and
 * data are passed unchanged, so the helper can match each result to its request.
 */
package com.miralio.investor.presentation.utils

import android.content.Intent
import androidx.fragment.app.Fragment
import unnamed.ActivityResultHelper

/**
 * Headless fragment that ActivityResultHelper adds to an activity to start requests and receive
 * their results.
 */
class ActivityResultFragment : Fragment() {

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after the default handling, so the fragment's own result processing runs
        // first.
        ActivityResultHelper.onActivityResult(this, requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The arrays are passed as received; their lengths match only as far as the platform's
        // result does.
        ActivityResultHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }
}
