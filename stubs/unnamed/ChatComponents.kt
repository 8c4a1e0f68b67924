// Stand-ins for the chat SDK's inner components (Salesforce Embedded Service chat, not served here),
// under the names the app's ChatViewModel wires them by. With no chat server here they carry
// nothing: the chat screen and the session reports are ChatUiClientImpl's.
package unnamed

import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

class IntentFactory

class Clock

class ChatServiceBinder {
    class Builder
}

class ChatCoreDependencies(binder: ChatServiceBinder.Builder, intentFactory: IntentFactory, clock: Clock, marker: Any?)

class ChatCore(configuration: ChatConfiguration, dependencies: ChatCoreDependencies)

class ActivityTracker

class ConnectivityMonitor(context: Context)

class ChatEventBus

class ChatEventDispatcher(builder: Builder, marker: Any?) {
    class Builder {
        var eventBus: ChatEventBus? = null
    }
}

class PresenterRegistry {
    class Builder
}

class ViewRegistry {
    class Builder
}

class ViewBinderRegistry {
    class Builder
}

class ResultRegistry {
    class Builder
}

class LifecycleTracker

class LifecycleObservers private constructor() {
    companion object {
        fun create(tracker: LifecycleTracker?) = LifecycleObservers()
    }
}

class NotificationController(builder: Builder, marker: Any?) {
    class Builder {
        lateinit var context: Context
        var eventBus: ChatEventBus? = null
        var lifecycleTracker: LifecycleTracker? = null
        var lifecycleObserver: LifecycleObservers? = null
        var channel: ChatNotificationChannel? = null
        var notificationManager: ChatNotificationManager? = null
        var notification: ChatNotificationBuilder? = null
        var largeIcon: Bitmap? = null
        var contentIntent: PendingIntent? = null
        var intentFactory: IntentFactory? = IntentFactory()
    }
}

class ChatNotificationChannel(val id: String?, name: String, importance: Int)

class ChatNotificationManager(context: Context)

class ChatNotificationBuilder(builder: Notifications.Builder)

class Notifications {
    class Builder(context: Context, channelId: String?)
}

object Drawables {
    fun getDrawable(context: Context, id: Int): Drawable = context.resources.getDrawable(id, context.theme)
}

class FileTransferModule(builder: Builder, marker: Any?) {
    class Builder {
        lateinit var context: Context
        var authority: String? = null
        var requestFactory: RequestFactory? = null
        var uploader: ChatFileUploader? = null
        var loader: FileLoader? = null
        var scheduler: UploadScheduler? = null
    }
}

class RequestFactory

/** The chat SDK's file uploader; ChatViewModel names it FileUploader, a name the app uses otherwise. */
class ChatFileUploader(builder: Builder, marker: Any?) {
    class Builder {
        lateinit var context: Context
        var requestFactory: RequestFactory? = null
        var jobQueue: JobQueue? = null
    }
}

class JobQueue(executor: Executor)

object ThreadFactories {
    fun newThreadFactory(): ThreadFactory = Executors.defaultThreadFactory()
}

class FileLoader(builder: Builder, marker: Any?) {
    class Builder {
        lateinit var context: Context
        var authority: Any? = null
        var imageResizer: ImageResizer? = null
        var contentResolver: ContentResolver? = null
        var fileInfoReader: FileInfoReader? = null
        var clock: Clock? = null
        var tempFileFactory: TempFileFactory? = null
    }
}

class ImageResizer(builder: Builder, marker: Any?) {
    class Builder {
        var strategy: DefaultStrategy? = null
    }

    class DefaultStrategy
}

class FileInfoReader

class TempFileFactory

class UploadScheduler(builder: Builder, marker: Any?) {
    class Builder {
        var requestFactory: RequestFactory? = null
        var uploader: ChatFileUploader? = null
    }
}

class MessageInterceptor(marker: Any?)

class LinkHandler(marker: Any?)

class ButtonHandler(marker: Any?)
