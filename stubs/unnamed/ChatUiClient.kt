// Stand-in for the chat SDK's UI client (Salesforce Embedded Service chat, not served here), under
// the names the app's code uses: the client opens the chat screen, which reports the session's
// start (its id, to the listener) and its end (to the options). There is no chat server here, so no
// agent answers. The client interface is the app's BiometricPermissionRequester.
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import java.util.UUID

typealias ChatUiClient = BiometricPermissionRequester

/** The chat SDK's pending result; the app reads none of it. */
interface Single2<T>

fun interface PermissionListener {
    fun onSessionInfoReceived(session: Any)
}

/** Told of the chat session's state changes and its end. */
interface PermissionOptions {
    fun onSessionStateChange(event: SessionStateEvent)

    fun onSessionEnded(event: SessionEndedEvent)
}

enum class SessionStateEvent { Connected, Disconnected }

enum class SessionEndedEvent { EndedByClient }

class SessionInfoImpl(val id: String)

class ChatUiClientImpl(builder: Builder, marker: Any?) : ChatUiClient {
    private val configuration = builder.uiConfiguration.chatConfiguration
    private val listeners = mutableListOf<PermissionListener>()
    private val options = mutableListOf<PermissionOptions>()

    /** Opens the chat screen. */
    override fun requestPermission(activity: Activity): Single2<Boolean> {
        current = this
        activity.startActivity(Intent(activity, ChatActivity::class.java))
        return object : Single2<Boolean> {}
    }

    override fun withListener(listener: PermissionListener): ChatUiClient = apply { listeners += listener }

    override fun withOptions(options: PermissionOptions): ChatUiClient = apply { this.options += options }

    internal fun onOpened(screen: TextView) {
        screen.text = configuration.prechatFields.joinToString("\n", "Chat (${configuration.host})\n") { "${it.label}: ${it.value}" }
        val session = SessionInfoImpl(UUID.randomUUID().toString())
        listeners.forEach { it.onSessionInfoReceived(session) }
        options.forEach { it.onSessionStateChange(SessionStateEvent.Connected) }
    }

    internal fun onClosed() {
        options.forEach { it.onSessionStateChange(SessionStateEvent.Disconnected) }
        options.forEach { it.onSessionEnded(SessionEndedEvent.EndedByClient) }
    }

    class Builder {
        lateinit var context: Context
        lateinit var uiConfiguration: UiConfiguration
        var intentFactory: IntentFactory? = null
        var chatCore: ChatCore? = null
        var activityTracker: ActivityTracker? = null
        var connectivityMonitor: ConnectivityMonitor? = null
        var eventBus: ChatEventBus? = null
        var eventDispatcher: ChatEventDispatcher? = null
        var presenterRegistry: PresenterRegistry.Builder? = null
        var viewRegistry: ViewRegistry.Builder? = null
        var lifecycleTracker: LifecycleTracker? = null
        var viewBinderRegistry: ViewBinderRegistry.Builder? = null
        var resultRegistry: ResultRegistry.Builder? = null
        var lifecycleObserver: LifecycleObservers? = null
        var notificationController: NotificationController? = null
        var fileTransferModule: FileTransferModule? = null
        var messageInterceptor: MessageInterceptor? = null
        var linkHandler: LinkHandler? = null
        var buttonHandler: ButtonHandler? = null
    }

    internal companion object {
        var current: ChatUiClientImpl? = null
    }
}

/** The chat screen: shows the pre-chat fields; closing it ends the session. */
class ChatActivity : Activity() {
    private val client = ChatUiClientImpl.current

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen = TextView(this)
        setContentView(screen)
        client?.onOpened(screen)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) client?.onClosed()
    }
}

/** Holds a result and hands it to the success handler, at once if it is already there. */
class ResultFuture<T> {
    private var result: T? = null
    private var handler: ((ResultFuture<T>, T) -> Unit)? = null

    fun setResult(value: T) {
        result = value
        handler?.invoke(this, value)
    }

    fun onSuccess(handler: (ResultFuture<T>, T) -> Unit) {
        this.handler = handler
        result?.let { handler(this, it) }
    }
}
