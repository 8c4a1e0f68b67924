package unnamed

/**
 * Base of the app's singleton state holders (stores); each keeps its values in ValueStores and
 * shares the app configuration.
 */
abstract class BaseRetainedContext(val appConfig: AppConfigProvider)
