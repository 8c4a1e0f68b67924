/*
 * Turns NavigationCommand values into NavController calls, choosing the call by the command's
 * type. Forward navigation goes through navigateSafe, which logs any exception instead of throwing
 * it. Back operations log the Boolean that navigateUp or popBackStack returns. The class keeps no
 * state of its own, and the controller is passed in on each call.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

class SherpaCommandExecutor {

    // Navigation failures are logged instead of being rethrown
    private fun navigateSafe(
            navController: NavController,
            resId: Int,
            args: Bundle? = null,
            navOptions: NavOptions? = null,
            navigatorExtras: Navigator.Extras? = null
    ) {
        // Catches every Exception, such as the IllegalArgumentException NavController throws for
        // an id it cannot reach from the current destination, and logs all the call's arguments.
        try {
            navController.navigate(resId, args, navOptions, navigatorExtras)
        } catch (e: Exception) {
            Logger2.error(e, "NavController.navigateSafe(resId=$resId, args=$args, navOptions=$navOptions, navigatorExtras=$navigatorExtras)")
        }
    }

    fun execute(command: NavigationCommand, controller: NavController) {
        // The when has no else branch, so a command of any other type does nothing.
        when (command) {
            is NavigateCommand -> navigateSafe(controller, command.destinationId, command.args)
            is BackCommand -> Logger2.debug("Sherpa BackCommand navigateUp result=${controller.navigateUp()}")
            is BackToCommand -> Logger2.debug("Sherpa BackToCommand popBackStack result=${controller.popBackStack(command.destinationId, command.inclusive)}")
            is BackOrNavigateCommand -> {
                // Pops back to the destination (an action's own destination) if it is already on the
                // back stack; only when the pop fails does it navigate there fresh.
                val destinationId = controller.currentDestination?.getAction(command.destinationId)?.destinationId ?: command.destinationId
                if (!controller.popBackStack(destinationId, false)) {
                    Logger2.debug("Sherpa BackOrNavigateCommand popBackStack false, navigateSafe")
                    navigateSafe(controller, command.destinationId, command.args)
                } else {
                    Logger2.debug("Sherpa BackOrNavigateCommand popBackStack true")
                }
            }
            is NavigationResult<*> -> {
                Logger2.debug("Sherpa BackWithResultCommand command.destinationId=${command.destinationId}")
                controller.apply {
                    // With a destinationId it pops back to that id and honours inclusive; with a
                    // null id it pops only the top entry.
                    Logger2.debug(
                            "Sherpa BackWithResultCommand popBackStack result=${
                                command.destinationId?.let { popBackStack(it, command.inclusive) } ?: popBackStack()
                            }"
                    )
                }
            }
        }
    }
}
