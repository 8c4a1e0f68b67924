/*
 * Toggle analytics event with the toggle name fixed to fingerprint.
 */
package unnamed

class FingerprintToggleEvent(isEnabled: Boolean, screenName: ScreenName) : ToggleEvent(
    toggleName = "fingerprint",
    isEnabled = isEnabled,
    screenName = screenName
)
