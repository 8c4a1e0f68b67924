// Stand-in for the one Crashlytics helper the app calls (see ../../FirebaseCrashlytics.kt): the
// root check, true when the system is a test-keys build or an su binary is on a usual path.
package com.google.firebase.crashlytics.internal.common

import android.os.Build
import java.io.File

object CommonUtils {

    @JvmStatic
    fun isRooted(): Boolean =
        Build.TAGS?.contains("test-keys") == true ||
            listOf("/system/xbin/su", "/system/bin/su", "/sbin/su").any { File(it).exists() }
}
