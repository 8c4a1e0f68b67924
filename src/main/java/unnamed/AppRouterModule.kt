/*
 * Singleton-component module that provides a router bound to the "app" controller tag, a fixed
 * version string and one AppThemeManager built from the Application and key-value storage.
 */
package unnamed

import android.app.Application
import com.miralio.investor.presentation.mvvm.navigation.sherpa.CommandProcessor
import com.miralio.investor.presentation.theme.AppThemeManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppRouterModule {

    /**
     * The router of the app's main navigation host (AppContainer's), which sets its controller
     * under [APP_CONTROLLER_TAG].
     */
    @Singleton
    @Provides
    fun provideAppRouter(sherpa: CommandProcessor): Router = AppRouter(sherpa, APP_CONTROLLER_TAG)

    /** The version name sent in the App-Version header, the one the account screen shows. */
    @Provides
    fun provideAppVersion(): String = APP_VERSION

    /**
     * Singleton, so every injection point gets the same AppThemeManager.
     */
    @Singleton
    @Provides
    fun provideThemeController(app: Application, storage: KeyValueStorage): ThemeController =
        AppThemeManager(app, storage)

    companion object {
        const val APP_CONTROLLER_TAG = "app"
        // A compile-time constant, so provideAppVersion always returns this exact string.
        const val APP_VERSION = "1.41.0"
    }
}
