/*
 * Toggle event "disable_screenshots" reporting whether screenshots are disabled on a screen.
 */
package unnamed

class DisableScreenshotsEvent(
    isDisabled: Boolean,
    screenName: ScreenName,
) : ToggleEvent(
    "disable_screenshots",
    isDisabled,
    screenName,
)
