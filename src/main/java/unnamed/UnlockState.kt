/*
 * State flags combined with named states. The two flags are read directly, and toString prints
 * just the state's class name.
 */
package unnamed

/**
 * Both flags default to false. Six states are unlocked: Known, Enabled, Unlocked, Joined, Normal
 * and Minimal.
 */
sealed class UnlockState(val isUnlocked: Boolean = false, val isUnlockedToChange: Boolean = false) {

    object Known: UnlockState(true)
    object Enabled: UnlockState(true)

    object Unknown: UnlockState()
    object Unlocked: UnlockState(true)

    class Token(val token: String) : UnlockState()
    object Locked: UnlockState()
    object NotResolved: UnlockState()

    object Unavailable: UnlockState()
    object Idle: UnlockState()

    /**
     * Open, Queued and Editable are the only states with isUnlockedToChange true, and none of them
     * is unlocked.
     */
    object Open: UnlockState(false, true)
    object Joined: UnlockState(true)

    object Normal: UnlockState(true)
    object Minimal: UnlockState(true)

    object Pending: UnlockState(false)
    object Disabled: UnlockState(false)

    object Inactive: UnlockState()
    object Empty: UnlockState()
    object Failed: UnlockState()

    object Queued: UnlockState(false, true)
    object Editable: UnlockState(false, true)

    /**
     * Prints the class name, e.g. "Locked"; a Token prints "Token" without its token value.
     */
    override fun toString(): String =
        javaClass.simpleName
}
