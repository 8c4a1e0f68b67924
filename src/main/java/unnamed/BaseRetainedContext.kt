package unnamed

/** Base of the app-wide stores: holds the config the stores read their settings from. */
open class BaseRetainedContext(val appConfig: AppConfigProvider)
