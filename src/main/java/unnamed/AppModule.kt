/*
 * Registers with Hilt's singleton component how to supply the app config, so every injection point
 * shares one RemoteConfigRepository instance.
 */
package unnamed

import com.miralio.investor.data.config.RemoteConfigRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Provides
    @Singleton
    fun provideAppConfig(): AppConfigProvider = RemoteConfigRepository()
}
