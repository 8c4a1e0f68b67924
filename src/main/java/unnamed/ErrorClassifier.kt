/*
 * Sorts an unlock error by type checks alone; each predicate is independent, and an error matching
 * none falls into no category.
 */
package unnamed

/** Sorts the errors of an unlock: a wrong passcode to enter again, or a session that can't be restored. */
object ErrorClassifier {

    /**
     * True only for InvalidPasscodeException or a subclass of it.
     */
    fun shouldReenterPassCode(error: Throwable): Boolean = error is InvalidPasscodeException

    /** No stored refresh token, or the server rejects it. */
    fun hasMissingOrInvalidToken(error: Throwable): Boolean =
        error is ErrorPayload || error is TokenInvalidException || error is TokenExpiredException

    /** The passcode or fingerprint data needed to decrypt the token is gone. */
    fun hasMissingOrInvalidEncryptionData(error: Throwable): Boolean =
        error is PassCodeDataNotFoundException || error is BiometryDataNotFoundException
}
