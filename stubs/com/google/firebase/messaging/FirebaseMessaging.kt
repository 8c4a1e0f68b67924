// Stand-in for the client of Firebase Cloud Messaging, the push service (no Firebase project or push
// server here). It hands out at once one push token, made at the first request and kept while the app
// runs (getInstance() gets no context to keep it per install). Messages reach the app's service only as
// a test hands them to it (onMessageReceived), in the keys of a push message's data bundle.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    /**
     * There is one token per launch here, while FCM keeps a token across launches until it is
     * refreshed.
     */
    private val pushToken = UUID.randomUUID().toString()

    val token: Task<String> get() = Tasks.forResult(pushToken)

    companion object {
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance() = shared
    }
}

/** Base of the app's push service, which takes the messages and new tokens. */
abstract class FirebaseMessagingService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(remoteMessage: RemoteMessage) = Unit

    /**
     * This stub never calls it, while FCM calls it when a token is first made or refreshed.
     */
    open fun onNewToken(token: String) = Unit
}

/** A push message: its "gcm.notification.*" keys make its notification, the keys not under "gcm." its data. */
class RemoteMessage(private val bundle: Bundle) {

    val data: Map<String, String>
        get() = bundle.keySet().filterNot { it.startsWith("gcm.") }.associateWith { bundle.getString(it).orEmpty() }

    val notification: Notification?
        get() = if (bundle.keySet().any { it.startsWith(Notification.KEY) }) Notification(bundle) else null

    class Notification(bundle: Bundle) {
        val title: String? = bundle.getString(KEY + "title")
        val body: String? = bundle.getString(KEY + "body")
        val imageUrl: Uri? = bundle.getString(KEY + "image")?.let(Uri::parse)

        internal companion object {
            const val KEY = "gcm.notification."
        }
    }
}
