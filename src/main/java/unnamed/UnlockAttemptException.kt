package unnamed

/** A failed unlock attempt that counts against the passcode attempts limit. */
class UnlockAttemptException(message: String = "Unlock attempt failed", cause: Throwable? = null) : Exception(message, cause)
