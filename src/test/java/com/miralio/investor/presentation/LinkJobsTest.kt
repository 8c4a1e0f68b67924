/*
 * Checks that an invite link and a tapped push notification each open their fund's details once
 * sign-up is done, and that sign-up registers this device's push token on the server. The link
 * goes in as the launch intent, and the notification's content intent is replayed into the running
 * activity, so both pass through the activity's intent handling.
 */
package com.miralio.investor.presentation

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.miralio.investor.R
import com.miralio.investor.presentation.messaging.push.PushNotificationsService
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** An invite link and a push notification, each opening its screen once the user is in. */
class LinkJobsTest : AppDriver() {

    @Test
    fun anInviteLinkOpensItsFundOnceSignedUp() {
        register("invited.user@mail.example", Intent(Intent.ACTION_VIEW, Uri.parse("https://invest.example/fund?code=HARBOR-7Q2K")))
        // The link is acted on only after the passcode ends sign-up, not at launch.
        enterPasscodeTwice("212121")

        waitFor("the invited fund") { on(R.id.fragment_fund_details, R.id.fundDetailsTitleText) && find<TextView>(R.id.fundDetailsTitleText)?.text == "Harbor Private" }
    }

    @Test
    fun signingUpRegistersTheDeviceWithItsPushToken() {
        register("device.user@mail.example")
        setPasscode("656565")

        val token = FirebaseMessaging.getInstance().token.result
        val session = signInOverApi("device.user@mail.example")
        // Registration may finish after sign-up, so the server's device list is read again until
        // it holds the token.
        waitFor("the device on the server") { call("pmi/devices/", session).getAsJsonArray("result").any { it.asJsonObject["token"].asString == token } }
    }

    @Test
    fun aPushNotificationOpensItsFund() {
        register("pushed.user@mail.example")
        setPasscode("434343")

        val push = Robolectric.buildService(PushNotificationsService::class.java).create().get()
        // The data names the fund_details action and fund 104; the title is what the details
        // screen must show.
        push.onMessageReceived(RemoteMessage(bundleOf(
            "gcm.n.e" to "1", "gcm.notification.title" to "Horizon Classic", "gcm.notification.body" to "A new month of returns",
            "action" to "fund_details", "fund_id" to "104",
        )))
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
        controller.newIntent(shadowOf(notification.contentIntent).savedIntent)
        waitFor("the pushed fund") { on(R.id.fragment_fund_details, R.id.fundDetailsTitleText) && find<TextView>(R.id.fundDetailsTitleText)?.text == "Horizon Classic" }
    }
}
