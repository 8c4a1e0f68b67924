package unnamed

import com.miralio.investor.presentation.mvvm.navigation.sherpa.CommandProcessor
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

    companion object {
        const val APP_CONTROLLER_TAG = "app"
    }
}
