/*
 * Hilt module that provides app-wide navigation singletons: the analytics destination listener is
 * built first, and Hilt passes that same instance into the CommandProcessor it builds.
 */
package unnamed

import com.miralio.investor.presentation.mvvm.navigation.sherpa.CommandProcessor

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class NavigationModule {

    /**
     * Returns [NavigationDestinationListener] which reports screen view
     * when navigation between screens occurs
     */
    @Singleton
    @Provides
    fun provideNavDestinationListener(analytics: Analytics): NavigationDestinationListener {
        return AnalyticsNavigationListener(analytics)
    }

    /**
     * Returns navigation holder
     */
    @Singleton
    @Provides
    fun provideNavigationHolder(destinationListener: NavigationDestinationListener): CommandProcessor {
        // Both providers are @Singleton, so the listener passed in here is the single instance
        // shared across the app.
        return CommandProcessor(destinationListener)
    }
}
