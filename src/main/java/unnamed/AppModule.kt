package unnamed

import android.content.Context
import com.miralio.investor.data.config.RemoteConfigRepository
import com.miralio.investor.presentation.theme.AppThemeManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * One RemoteConfigRepository instance serves every AppConfigProvider injection in the
     * singleton component.
     */
    @Provides
    @Singleton
    fun provideAppConfig(): AppConfigProvider = RemoteConfigRepository()

    /** The theme chosen in the settings, read from storage at start and applied to every activity. */
    @Provides
    @Singleton
    fun provideThemeController(@ApplicationContext context: Context, prefs: KeyValueStorage): ThemeController =
        AppThemeManager(context, prefs)
}
