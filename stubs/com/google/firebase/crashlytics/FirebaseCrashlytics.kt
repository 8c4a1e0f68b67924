// Stand-in for Firebase Crashlytics: the served SDK only runs inside a Firebase project and sends
// to Firebase's crash-report server, neither of which can be had here. This one keeps the log
// lines and recorded exceptions of the run, while collection is on, and writes them to logcat.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    /**
     * Collection is off at start here, while Firebase collects by default unless its manifest
     * setting turns collection off.
     */
    private var collectionEnabled = false
    val logs = mutableListOf<String>()
    val exceptions = mutableListOf<Throwable>()

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun log(message: String) {
        if (!collectionEnabled) return
        logs += message
        Log.i(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        if (!collectionEnabled) return
        exceptions += throwable
        Log.w(TAG, "non-fatal", throwable)
    }

    companion object {
        private const val TAG = "Crashlytics"
        private val shared = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = shared
    }
}
