package unnamed

/**
 * A screen was shown: tracked as "view_screen_<screen tag>", the name GeneralViewScreenLegacyEvent
 * gives a screen, but without changing the shared VIEW_SCREEN tag.
 */
class GeneralViewScreenEvent(screenName: ScreenName) :
    CustomNamedEvent("view_screen_" + screenName.tag, emptyMap())
