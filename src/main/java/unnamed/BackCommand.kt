/*
 * Navigation command that carries only the tag of the target controller.
 */
package unnamed

data class BackCommand(
    override val controllerTag: String
) : NavigationCommand(controllerTag)
