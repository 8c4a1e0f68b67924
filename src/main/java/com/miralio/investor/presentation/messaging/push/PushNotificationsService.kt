/*
 * Receives Firebase push messages and turns each one that has a notification part into a system
 * notification that opens AppContainer. When an instance is constructed, it fetches the FCM push
 * token through a Single and retries every 5 seconds until a token arrives. A refreshed token is
 * not stored here: onNewToken asks FcmStore to sync. For each message, the data payload becomes
 * intent extras. An optional image is downloaded synchronously with Glide for a big-picture style,
 * and the notification falls back to big text when there is no image or the download fails.
 */
package com.miralio.investor.presentation.messaging.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.miralio.investor.R
import com.miralio.investor.data.store.fcm.FcmStore
import com.miralio.investor.presentation.container.AppContainer
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max
import unnamed.Logger2
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import org.reactivestreams.Publisher

@AndroidEntryPoint
class PushNotificationsService : Hilt_PushNotificationsService() {

    /**
     * Hilt fills this in when the service is created, which is after the constructor and init
     * block have run, so only the callbacks use it.
     */
    @Inject
    lateinit var fcmTokenState: FcmStore

    init {
        getPushTokenWithRetry()
    }

    private fun constructNotification(remoteMessage: RemoteMessage) {
        // Messages with only a data part produce no notification.
        val messageBody = remoteMessage.notification ?: return

        // SINGLE_TOP with CLEAR_TOP brings back an AppContainer already in the task, removing the
        // activities above it, instead of stacking a new one.
        val intent = Intent(this, AppContainer::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Every data key/value pair is copied as a string extra, so the opened activity can read
        // the push payload.
        remoteMessage.data.forEach {
            intent.putExtra(it.key, it.value)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent, and its extras are replaced by the latest message's.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val audioAttributes = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // "channel_default" must match the channel id created below on Android O and later.
        val notificationBuilder = NotificationCompat.Builder(this, "channel_default")
            .setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
            .setSmallIcon(R.drawable.ic_notification)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentTitle(messageBody.title ?: "")
            .setContentText(messageBody.body ?: "")
            .setAutoCancel(true)
            .setSound(audioAttributes)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val url = messageBody.imageUrl
        if (url != null) {
            try {
                val futureTarget = Glide.with(this)
                    .asBitmap()
                    .load(url)
                    .submit()
                // get() blocks until the bitmap is loaded. onMessageReceived runs off the main
                // thread, and any load or decode failure lands in the catch block.
                val bitmap = futureTarget.get()
                // bigLargeIcon(null) hides the large icon in the expanded view, so the picture is
                // not shown twice.
                notificationBuilder
                    .setLargeIcon(bitmap)
                    .setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(bitmap)
                            .bigLargeIcon(null)
                    )
                // Releases the Glide request once the bitmap has been handed to the builder.
                Glide.with(this).clear(futureTarget)
            } catch (e: Exception) {
                // Any failure still posts the notification, using text style without the image.
                Logger2.e(e, "PushNotificationService.constructNotification(), remoteMessage=$remoteMessage")
                val bigTextStyle = NotificationCompat.BigTextStyle()
                notificationBuilder.setStyle(bigTextStyle.bigText(messageBody.body ?: ""))
            }
        } else {
            val bigTextStyle = NotificationCompat.BigTextStyle()
            notificationBuilder.setStyle(bigTextStyle.bigText(messageBody.body ?: ""))
        }
        // Channels exist only from API 26. Creating one whose id already exists keeps the user's
        // settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(
                "channel_default",
                getString(R.string.notifications_channel_news),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(mChannel)
        }
        // The fixed id 0 makes each new notification replace the previous one rather than add to
        // the list.
        notificationManager.notify(0, notificationBuilder.build())
    }

    private fun getPushToken(): Single<String> =
        Single.create<String> { subscribeForPushToken(it) }

    /**
     * retryWhen re-subscribes after each error, which starts a new token request. There is no
     * attempt limit.
     */
    private fun getPushTokenWithRetry() {
        getPushToken()
            .retryWhen { retryPushTokenAfterDelay(it) }
            .subscribe(
                { logPushTokenSubscribed(it) },
                { logSubscribeError(it) }
            )
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        constructNotification(remoteMessage)
    }

    /**
     * The new token value is not used here; FcmStore is only asked to sync remotely.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        fcmTokenState.requestRemoteSync()
    }

    private companion object {

        const val RECONNECT_DELAY_MILLS = 5000L

        /**
         * The isDisposed check keeps a late task callback from emitting into a disposed
         * subscription.
         */
        private fun subscribeForPushToken(emitter: SingleEmitter<String>) {
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener(
                    OnCompleteListener { task ->
                        if (emitter.isDisposed()) return@OnCompleteListener
                        // A successful task with a null result is still treated as an error, so it
                        // also goes through the retry path.
                        if (task.isSuccessful) {
                            val pushToken: String? = task.result
                            if (pushToken != null) {
                                emitter.onSuccess(pushToken)
                            } else {
                                emitter.onError(IllegalStateException("Failed to receive push token, but task is successful"))
                            }
                        } else {
                            // When the task carries no exception, a generic IllegalStateException
                            // is emitted instead, so onError always receives a value.
                            emitter.onError(
                                task.exception
                                    ?: IllegalStateException("Failed to receive push token, but there is no clear error")
                            )
                        }
                    }
                )

        }

        /**
         * Each error from nt is delayed by max(0, 5000) = 5000 ms on the computation scheduler,
         * and that delayed emission triggers the re-subscription.
         */
        private fun retryPushTokenAfterDelay(nt: Flowable<Throwable>): Publisher<*> {
            Logger2.w("Failed to get push token. Retrying soon")
            return nt.delay(
                max(0L, RECONNECT_DELAY_MILLS),
                TimeUnit.MILLISECONDS,
                Schedulers.computation(),
                false)
        }

        /**
         * Only the fact of success is logged; the token itself is not written.
         */
        private fun logPushTokenSubscribed(s: String) {
            Logger2.d("Subscribed for push notifications.")
        }

        private fun logSubscribeError(e: Throwable) {
            Logger2.w("Error to subscribe for push messages")
        }
    }
}
