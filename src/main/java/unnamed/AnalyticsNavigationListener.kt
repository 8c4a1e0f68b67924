package unnamed

import androidx.navigation.NavDestination

/**
 * Listens for navigation change and reports screen view to analytics service
 *
 * @property analytics analytics service
 */
class AnalyticsNavigationListener(private val analytics: Analytics) : NavigationDestinationListener {
    override fun onNavigationDestinationChange(destination: NavDestination) {
        // Destinations with no mapped screen name are skipped, so no screen-view event is sent for
        // them.
        val screenName = ScreenNameMapper.returnScreenName(destination.id) ?: return
        analytics.event(GeneralViewScreenLegacyEvent(screenName))
    }
}
