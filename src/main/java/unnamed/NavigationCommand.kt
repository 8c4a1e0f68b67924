/*
 * Subclasses carry each step's data; Command is a shorter alias.
 */
package unnamed

/**
 * A navigation step queued for the navigation controller named by controllerTag.
 */
abstract class NavigationCommand(open val controllerTag: String)

typealias Command = NavigationCommand
