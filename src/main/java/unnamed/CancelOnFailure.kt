package unnamed

import okhttp3.Call

/**
 * Cancels [job] when invoked with a failure cause.
 */
internal class CancelOnFailure(private val job: Call) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        // The cause is ignored; any failure cancels the call the same way.
        job.cancel()
    }
}
