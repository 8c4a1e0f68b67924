/*
 * Hilt module in the singleton component that provides Logger instances qualified by @Named tags;
 * an injection site requests a logger with the same name constant.
 */
package unnamed

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

/**
 * One named [Logger] per feature, so log lines can be filtered by feature tag.
 */
@Module
@InstallIn(SingletonComponent::class)
class FeatureLoggerModule {

    /**
     * No scope annotation, so each injection point gets a new Logger with this tag.
     */
    @Provides
    @Named(LOGGER_FEATURE_APP_AUTH)
    fun provideAppAuthLogger(): Logger = Logger(LOGGER_FEATURE_APP_AUTH)

    @Provides
    @Named(LOGGER_FEATURE_APP_START)
    fun provideAppStartLogger(): Logger = Logger(LOGGER_FEATURE_APP_START)

    companion object {
        const val LOGGER_FEATURE_APP_AUTH = "AppAuth"
        const val LOGGER_FEATURE_APP_START = "AppStart"
        const val LOGGER_FEATURE_REFERRAL = "Referral"
    }
}
