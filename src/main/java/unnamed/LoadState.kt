/*
 * Load states as four shared instances compared by identity, plus ErrorState carrying an optional
 * code, message and throwable.
 */
package unnamed

open class LoadState {
    companion object {
        val NO_INTERNET = LoadState()
        val LOADING = LoadState()
        val LOADED = LoadState()
        val CLOSE = LoadState()
    }

    override fun toString(): String {
        // Base equals is identity, so only the shared instances match; NO_INTERNET has no branch
        // and prints the default string.
        return when (this) {
            LOADING -> "loading"
            LOADED -> "loaded"
            CLOSE -> "close"
            else -> super.toString()
        }
    }

    data class ErrorState(
        val code: String? = null,
        val message: String? = null,
        val throwable: Throwable? = null
    ) : LoadState() {
        override fun toString(): String =
            "Error(code=$code, message=$message, throwable=$throwable)"
    }
}
