package unnamed

/**
 * Reported under the "disable_screenshots" key with the given boolean value.
 */
class DisableScreenshotsEvent(
    isDisabled: Boolean,
    screenName: ScreenName,
) : BooleanSettingEvent(
    "disable_screenshots",
    isDisabled,
    screenName,
)
