// Stand-in for Firebase Auth (no registry here serves it): a plain sign-in service. The app only
// starts an anonymous sign-in at launch and ignores the result, so the sign-in succeeds at once.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    /**
     * This returns Task<Void?>, where Firebase's task gives an AuthResult.
     */
    fun signInAnonymously(): Task<Void?> = Tasks.forResult(null)

    companion object {
        private val shared = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared
    }
}
