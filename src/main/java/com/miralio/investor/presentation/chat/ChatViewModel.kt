/*
 * Runs the support chat for one activity scope. start picks a language route from the stored chat
 * settings and builds the chat and UI configurations with pre-chat fields. It then assembles the
 * chat UI client by filling each unset builder component with a default. Once the client is ready,
 * its session listener writes the session id into ChatStore, and onSessionEnded later reads that
 * same id back to open a feedback web page. So start must have run and a session must have begun
 * before any feedback page can open.
 */
package com.miralio.investor.presentation.chat

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import com.miralio.investor.R
import com.miralio.investor.data.store.auth.AuthStore
import com.miralio.investor.data.store.chat.ChatStore
import com.miralio.investor.presentation.common.activity.WebActivity
import com.miralio.investor.presentation.mvvm.BaseViewModel
import com.salesforce.android.chat.ui.R as ChatUiR
import dagger.hilt.android.scopes.ActivityScoped
import java.util.Objects
import java.util.concurrent.Executors
import java.util.regex.Pattern
import javax.inject.Inject
import unnamed.ActivityTracker
import unnamed.Analytics
import unnamed.ButtonHandler
import unnamed.ChatConfiguration
import unnamed.ChatCore
import unnamed.ChatCoreDependencies
import unnamed.ChatEventBus
import unnamed.ChatEventDispatcher
import unnamed.ChatField
import unnamed.ChatNotificationBuilder
import unnamed.ChatNotificationChannel
import unnamed.ChatNotificationManager
import unnamed.ChatServiceBinder
import unnamed.ChatUiClient
import unnamed.ChatUiClientImpl
import unnamed.Clock
import unnamed.ConfigValidator
import unnamed.ConnectivityMonitor
import unnamed.Drawables
import unnamed.FileInfoReader
import unnamed.FileLoader
import unnamed.FileTransferModule
import unnamed.ChatFileUploader as FileUploader
import unnamed.ImageResizer
import unnamed.IntentFactory
import unnamed.JobQueue
import unnamed.LifecycleObservers
import unnamed.LifecycleTracker
import unnamed.LinkHandler
import unnamed.LocaleManager
import unnamed.Logger2
import unnamed.MessageInterceptor
import unnamed.NotificationController
import unnamed.Notifications
import unnamed.OptionalValue
import unnamed.PermissionOptions
import unnamed.PresenterRegistry
import unnamed.RequestFactory
import unnamed.ResultFuture
import unnamed.ResultRegistry
import unnamed.ScreenName
import unnamed.SessionEndedEvent
import unnamed.SessionInfoImpl
import unnamed.SessionStateEvent
import unnamed.TempFileFactory
import unnamed.ThreadFactories
import unnamed.UiConfiguration
import unnamed.UploadScheduler
import unnamed.ViewBinderRegistry
import unnamed.ViewRegistry

/**
 * Activity-scoped holder for the chat session. It also implements PermissionOptions and passes
 * itself to the client as its options object in start.
 */
@Suppress("DEPRECATION")
@ActivityScoped
class ChatViewModel @Inject constructor(
    app: Application,
    analytics: Analytics,
    private val chatState: ChatStore,
    private val authState: AuthStore
) : BaseViewModel(app, analytics), PermissionOptions {

    override val screenName: ScreenName = ScreenName.CHAT

    /**
     * Opens the feedback page in WebActivity, tagged with the feedback screen name, after
     * appending the recorded session id to the configured feedback URL; for session id abc, the
     * query gains sessionid=abc.
     */
    override fun onSessionEnded(event: SessionEndedEvent) {
        // No session id means the listener registered in start never fired, so no page is opened.
        val chatSessionId = chatState.chatSessionId.value ?: return

        val uri = Uri.parse(chatState.settings.feedbackUrl)
            .buildUpon()
            .appendQueryParameter(QUERY_SESSION_ID, chatSessionId)
            .build()
            .toString()

        // The title and the launch both go through the application context, since this view model
        // holds no activity reference.
        val title = app.getString(R.string.chat_title)
        val intent = WebActivity.getCallingIntent(app, title, uri, screenName = ScreenName.SF_CHAT_FEEDBACK)
        app.startActivity(intent)
    }

    override fun onSessionStateChange(event: SessionStateEvent) {}

    /**
     * Configures and launches the chat client for the given activity. The screenName parameter is
     * the caller's screen and shadows the view model's own CHAT name, so it is the caller's screen
     * that feeds the referrer field.
     */
    fun start(activity: Activity, screenName: ScreenName) {
        val locale = LocaleManager.getAppLocale(activity)
        // The route match below compares against this converted code, not against the raw locale
        // language.
        val language = LocaleManager.getISO3166LanguageCode(locale.language)

        val settings = chatState.settings
        // The match ignores case, so a code de selects a route stored as DE. With no match the
        // first route is used, and an empty route list makes first() throw NoSuchElementException.
        val route = settings.routes.find { language.equals(it.language, true) }
            ?: settings.routes.first()

        Logger2.info("route chat :: %s", route.language)

        // Pre-chat fields sent with the session are the user id, the chosen route language and a
        // referrer built from the screen tag; a tag of portfolio gives mm_portfolio.
        val fields: List<ChatField> = listOf(
            authState.userId.let {
                ChatField("UID", it, true, "miralio_client_uid__c")
            },
            ChatField("Chat Language", route.language, true, "chat_language__c"),
            ChatField("Referring Site / Page", "mm_${screenName.tag}", true, "ReferrerUri")
        )

        // Org, deployment and host come from the shared settings, while the button id comes from
        // the chosen route, so each language can reach a different button.
        val configBuilder = ChatConfiguration.Builder(settings.chatOrgId, route.buttonId, settings.deploymentId, settings.host)
        configBuilder.prechatFields = fields
        // Every identifier and the host go through ConfigValidator before ChatConfiguration is
        // created from the builder.
        ConfigValidator.checkNotEmpty(configBuilder.organizationId, "Organization ID")
        ConfigValidator.checkNotEmpty(configBuilder.buttonId, "Button ID")
        ConfigValidator.checkNotEmpty(configBuilder.deploymentId, "Deployment ID")
        ConfigValidator.checkHost(configBuilder.host)
        val config = ChatConfiguration(configBuilder, null)

        // The UI shows a header, hides the footer and enables options, all wrapping the chat
        // configuration built above.
        val uiBuilder = UiConfiguration.Builder()
        uiBuilder.chatConfiguration = config
        uiBuilder.showHeader = true
        uiBuilder.showFooter = false
        uiBuilder.optionsEnabled = true
        val hostPattern: Pattern = ConfigValidator.hostPattern
        Objects.requireNonNull(config, "Please provide a ChatConfiguration instance.")
        val uiConfig = UiConfiguration(uiBuilder, null)

        // Assemble the chat UI client, filling every missing component with its default
        val clientBuilder = ChatUiClientImpl.Builder()
        // The finished client is delivered through this future, whose result is set only at the
        // end of the assembly below.
        val future = ResultFuture<ChatUiClient>()
        clientBuilder.context = activity
        clientBuilder.uiConfiguration = uiConfig
        Objects.requireNonNull(activity)
        Objects.requireNonNull(clientBuilder.uiConfiguration)
        // Each of the following checks fills an unset component with a default. The order matters
        // because later defaults reuse earlier ones: the event bus feeds the dispatcher and the
        // notification controller, and the lifecycle tracker feeds both lifecycle observers.
        if (clientBuilder.intentFactory == null) {
            clientBuilder.intentFactory = IntentFactory()
        }
        if (clientBuilder.chatCore == null) {
            val chatConfiguration = clientBuilder.uiConfiguration.chatConfiguration
            // The chat core gets its own fresh intent factory and clock rather than the ones set
            // on the client builder.
            val dependencies = ChatCoreDependencies(ChatServiceBinder.Builder(), IntentFactory(), Clock(), null)
            clientBuilder.chatCore = ChatCore(chatConfiguration, dependencies)
        }
        if (clientBuilder.activityTracker == null) {
            clientBuilder.activityTracker = ActivityTracker()
        }
        if (clientBuilder.connectivityMonitor == null) {
            clientBuilder.connectivityMonitor = ConnectivityMonitor(clientBuilder.context)
        }
        if (clientBuilder.eventBus == null) {
            clientBuilder.eventBus = ChatEventBus()
        }
        // This block must stay after the event bus default, since the dispatcher is bound to that
        // same bus and requireNonNull rejects a missing one.
        if (clientBuilder.eventDispatcher == null) {
            val dispatcherBuilder = ChatEventDispatcher.Builder()
            dispatcherBuilder.eventBus = clientBuilder.eventBus
            Objects.requireNonNull(dispatcherBuilder.eventBus)
            clientBuilder.eventDispatcher = ChatEventDispatcher(dispatcherBuilder, null)
        }
        if (clientBuilder.presenterRegistry == null) {
            clientBuilder.presenterRegistry = PresenterRegistry.Builder()
        }
        if (clientBuilder.viewRegistry == null) {
            clientBuilder.viewRegistry = ViewRegistry.Builder()
        }
        if (clientBuilder.lifecycleTracker == null) {
            clientBuilder.lifecycleTracker = LifecycleTracker()
        }
        if (clientBuilder.viewBinderRegistry == null) {
            clientBuilder.viewBinderRegistry = ViewBinderRegistry.Builder()
        }
        if (clientBuilder.resultRegistry == null) {
            clientBuilder.resultRegistry = ResultRegistry.Builder()
        }
        if (clientBuilder.lifecycleObserver == null) {
            clientBuilder.lifecycleObserver = LifecycleObservers.create(clientBuilder.lifecycleTracker)
        }
        // The notification controller shares the client's context, event bus and lifecycle
        // tracker, so those three must already be set at this point.
        if (clientBuilder.notificationController == null) {
            Objects.requireNonNull(clientBuilder.uiConfiguration)
            val notificationBuilder = NotificationController.Builder()
            notificationBuilder.eventBus = clientBuilder.eventBus
            notificationBuilder.lifecycleTracker = clientBuilder.lifecycleTracker
            notificationBuilder.context = clientBuilder.context
            Objects.requireNonNull(notificationBuilder.context)
            Objects.requireNonNull(notificationBuilder.eventBus)
            Objects.requireNonNull(notificationBuilder.lifecycleTracker)
            if (notificationBuilder.lifecycleObserver == null) {
                notificationBuilder.lifecycleObserver = LifecycleObservers.create(notificationBuilder.lifecycleTracker)
            }
            // The channel id and name come from the chat UI library's string resources.
            if (notificationBuilder.channel == null) {
                val channelId = notificationBuilder.context.getString(ChatUiR.string.chat_message_notification_channel_id)
                val channelName = notificationBuilder.context.getString(ChatUiR.string.chat_message_notification_channel_name)
                notificationBuilder.channel = ChatNotificationChannel(channelId, channelName, 4)
            }
            if (notificationBuilder.notificationManager == null) {
                notificationBuilder.notificationManager = ChatNotificationManager(notificationBuilder.context)
            }
            // The notification builder is tied to whichever channel id was resolved; below API 26,
            // a null id is passed through unchanged.
            if (notificationBuilder.notification == null) {
                val channel = notificationBuilder.channel
                val id = channel?.id
                // Without a channel id, newer Android versions need the default channel
                val channelId = if (id == null && Build.VERSION.SDK_INT >= 26) "miscellaneous" else id
                notificationBuilder.notification =
                    ChatNotificationBuilder(Notifications.Builder(notificationBuilder.context, channelId))
            }
            // The large icon is the agent avatar, or the chat service icon when the avatar cannot
            // be loaded. It is drawn onto an ARGB_8888 bitmap at the drawable's intrinsic size, so
            // a 48 by 48 drawable yields a 48 by 48 bitmap.
            if (notificationBuilder.largeIcon == null) {
                var drawable = Drawables.getDrawable(notificationBuilder.context, ChatUiR.drawable.salesforce_agent_avatar)
                if (drawable == null) {
                    drawable = Drawables.getDrawable(notificationBuilder.context, ChatUiR.drawable.salesforce_chat_service_icon)
                }
                val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // The bounds must match the canvas so that the drawable fills the whole bitmap
                // when drawn.
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                notificationBuilder.largeIcon = bitmap
            }
            // Tapping the notification starts the app's own launcher activity, looked up by
            // package name.
            if (notificationBuilder.contentIntent == null) {
                val launchIntent = notificationBuilder.context.packageManager
                    .getLaunchIntentForPackage(notificationBuilder.context.packageName)
                Objects.requireNonNull(notificationBuilder.intentFactory)
                notificationBuilder.contentIntent =
                    PendingIntent.getActivity(notificationBuilder.context, 0, launchIntent, 201326592)
            }
            clientBuilder.notificationController = NotificationController(notificationBuilder, null)
        }
        // One request factory is shared by the uploader and the scheduler, and the scheduler also
        // needs the uploader, so both of those blocks must run before the scheduler block.
        if (clientBuilder.fileTransferModule == null) {
            val moduleBuilder = FileTransferModule.Builder()
            moduleBuilder.context = clientBuilder.context
            Objects.requireNonNull(clientBuilder.uiConfiguration)
            // No authority is configured, so the loader below receives an OptionalValue wrapping
            // null.
            moduleBuilder.authority = null
            Objects.requireNonNull(moduleBuilder.context)
            if (moduleBuilder.requestFactory == null) {
                moduleBuilder.requestFactory = RequestFactory()
            }
            if (moduleBuilder.uploader == null) {
                val uploaderBuilder = FileUploader.Builder()
                uploaderBuilder.context = moduleBuilder.context
                uploaderBuilder.requestFactory = moduleBuilder.requestFactory
                Objects.requireNonNull(uploaderBuilder.context)
                Objects.requireNonNull(uploaderBuilder.requestFactory)
                if (uploaderBuilder.jobQueue == null) {
                    // Uploads run on a cached thread pool, which starts threads as jobs arrive and
                    // reuses idle ones.
                    uploaderBuilder.jobQueue = JobQueue(Executors.newCachedThreadPool(ThreadFactories.newThreadFactory()))
                }
                moduleBuilder.uploader = FileUploader(uploaderBuilder, null)
            }
            if (moduleBuilder.loader == null) {
                val loaderBuilder = FileLoader.Builder()
                loaderBuilder.context = moduleBuilder.context
                loaderBuilder.authority = OptionalValue(moduleBuilder.authority)
                Objects.requireNonNull(loaderBuilder.context)
                // Loader parts left unset are filled with defaults, and the content resolver comes
                // from the module's context.
                if (loaderBuilder.imageResizer == null) {
                    val resizerBuilder = ImageResizer.Builder()
                    if (resizerBuilder.strategy == null) {
                        resizerBuilder.strategy = ImageResizer.DefaultStrategy()
                    }
                    loaderBuilder.imageResizer = ImageResizer(resizerBuilder, null)
                }
                if (loaderBuilder.contentResolver == null) {
                    loaderBuilder.contentResolver = loaderBuilder.context.contentResolver
                }
                if (loaderBuilder.fileInfoReader == null) {
                    loaderBuilder.fileInfoReader = FileInfoReader()
                }
                if (loaderBuilder.clock == null) {
                    loaderBuilder.clock = Clock()
                }
                if (loaderBuilder.tempFileFactory == null) {
                    loaderBuilder.tempFileFactory = TempFileFactory()
                }
                moduleBuilder.loader = FileLoader(loaderBuilder, null)
            }
            if (moduleBuilder.scheduler == null) {
                val schedulerBuilder = UploadScheduler.Builder()
                schedulerBuilder.requestFactory = moduleBuilder.requestFactory
                schedulerBuilder.uploader = moduleBuilder.uploader
                Objects.requireNonNull(schedulerBuilder.uploader)
                Objects.requireNonNull(schedulerBuilder.requestFactory)
                moduleBuilder.scheduler = UploadScheduler(schedulerBuilder, null)
            }
            clientBuilder.fileTransferModule = FileTransferModule(moduleBuilder, null)
        }
        if (clientBuilder.messageInterceptor == null) {
            Objects.requireNonNull(clientBuilder.uiConfiguration)
            clientBuilder.messageInterceptor = MessageInterceptor(null)
        }
        if (clientBuilder.linkHandler == null) {
            Objects.requireNonNull(clientBuilder.uiConfiguration)
            clientBuilder.linkHandler = LinkHandler(null)
        }
        if (clientBuilder.buttonHandler == null) {
            Objects.requireNonNull(clientBuilder.uiConfiguration)
            clientBuilder.buttonHandler = ButtonHandler(null)
        }
        // The client is built only after every component above is set, and is then handed to the
        // future.
        future.setResult(ChatUiClientImpl(clientBuilder, null))

        // On success, the client asks the activity for permissions and takes this view model as
        // its options. It also registers a listener that stores each session's id in ChatStore,
        // which is where onSessionEnded reads it.
        future.onSuccess { _, client ->
            client.requestPermission(activity)
            client.withListener { session ->
                chatState.chatSessionId.setValue((session as SessionInfoImpl).id)
            }
            client.withOptions(this)
        }

        // Runs after the client assembly and applies the app language to the application context.
        LocaleManager.applyAppLanguage(app)
    }

    private companion object {

        /**
         * Query parameter name under which onSessionEnded passes the chat session id to the
         * feedback page.
         */
        @Deprecated("Session id query parameter of the feedback page")
        private const val QUERY_SESSION_ID = "sessionid"

    }

}
