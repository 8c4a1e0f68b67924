/*
 * A failed verification that builds its exception when it is created. On verify, depending on the
 * mode, it throws that exception, logs the failure message, or does nothing.
 */
package unnamed

class VerificationFailure<T : Any>(
    val value: T, val tag: String, val message: String,
    val logger: ErrorLogger, val verificationMode: Verification.Mode
) : Verification<T>() {

    val exception = VerificationException(
        failureMessage(
            value,
            message
        )
    ).apply {
        // leaves out the frames of this class's construction
        stackTrace = stackTrace.drop(2).toTypedArray()
    }

    /**
     * Once failed, further conditions are ignored, so any chain keeps this same failure.
     */
    override fun onlyIf(message: String, condition: (T) -> Boolean): Verification<T> = this


    override fun verify(): T? {
        when (verificationMode) {
            Verification.Mode.STRICT -> throw exception
            Verification.Mode.LOG -> logger.log(tag, failureMessage(value, message))
            Verification.Mode.QUIET -> Unit
        }
        // Reached only in LOG and QUIET modes, because STRICT has already thrown.
        return null
    }
}
