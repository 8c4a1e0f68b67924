/*
 * Fills a navigation options builder for moving to destination. Animations are turned off. When
 * destination is a graph whose hierarchy lacks the current destination's parent, the back stack is
 * popped inclusively up to the start destination of the controller's graph.
 */
package unnamed

class NavOptionsBuilderAction(
    private val destination: NavDestination,
    private val controller: NavController
) {
    fun buildNavOptions(navOptions: NavOptionsBuilder) {
        navOptions.anim(NoAnimationOptions::configureNoAnimation)
        // A graph that does not contain the parent of the current destination
        val isNewGraphDestination = destination is NavGraph
                && !NavDestination.hierarchy(destination).any { it == controller.currentDestination?.parent }
        // A new graph alone is not enough; the static isPopUpEnabled flag must also be set.
        if (isNewGraphDestination && NavController.isPopUpEnabled) {
            navOptions.popUpTo(
                NavGraph.findStartDestination(controller.graph).id,
                PopUpToInclusiveOptions::configurePopUpToInclusive
            )
        }
    }
}
