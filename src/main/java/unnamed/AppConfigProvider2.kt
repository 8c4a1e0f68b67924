/*
 * Exposes the injected AppConfigProvider as a singleton BaseRetainedContext, adding no members.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppConfigProvider2 @Inject constructor(
    appConfig: AppConfigProvider
) : BaseRetainedContext(appConfig)
