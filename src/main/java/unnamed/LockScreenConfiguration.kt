/*
 * Immutable snapshot of passcode and fingerprint lock settings. By default nothing is set, the
 * state is locked and a fingerprint attempt is allowed.
 */
package unnamed

data class LockScreenConfiguration(
    val isPasscodeSet: Boolean = false,
    val passAttemptsCount: Int = 0,
    val isFingerprintSet: Boolean = false,
    val isFingerprintAttemptAvailable: Boolean = true,
    @Transient val lockState: UnlockState = UnlockState.Locked,
    val isFingerprintAvailable: Boolean = false,
    val canUseFingerprint: Boolean = false
) {

    companion object {
        /**
         * Shared instance built entirely from the default values.
         */
        val EMPTY = LockScreenConfiguration()
    }
}
