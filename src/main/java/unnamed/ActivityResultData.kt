/*
 * Holds an activity result's request code, result code and optional Intent.
 */
package unnamed

import android.content.Intent

data class ActivityResultData(val requestCode : Int, val resultCode : Int, val data : Intent?)
