package unnamed

/**
 * The controller tag identifies which navigation controller should go back.
 */
data class BackCommand(
    val controllerTag: String
) : NavigationCommand(controllerTag)
