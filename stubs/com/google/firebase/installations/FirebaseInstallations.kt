// Stand-in for Firebase Installations, in place of the served SDK, which needs a Firebase project and
// its installations server (none here): one installation id, made at the first request and kept while
// the app runs (getInstance() gets no context to keep it per install), handed out at once.
package com.google.firebase.installations

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseInstallations private constructor() {

    /**
     * The id is new at each launch, while Firebase keeps the installation id across launches.
     */
    private val installationId = UUID.randomUUID().toString()

    val id: Task<String> get() = Tasks.forResult(installationId)

    companion object {
        private val shared by lazy { FirebaseInstallations() }

        @JvmStatic
        fun getInstance() = shared
    }
}
