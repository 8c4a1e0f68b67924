/*
 * Hilt module that binds BaseUrlStore to one app-wide UrlHelperImpl built from the
 * AppConfigProvider.
 */
package unnamed

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal class UrlHelperModule {

    @Provides
    @Singleton
    fun urlHelper(appConfig: AppConfigProvider): BaseUrlStore =
        UrlHelperImpl(appConfig)
}
