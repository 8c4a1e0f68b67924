package unnamed

/**
 * The app's Navigator as the DI provides it to view models.
 */
interface Router : Navigator
