/*
 * Adapts an OkHttp Call into an error callback that cancels the call whenever invoked.
 */
package unnamed

import okhttp3.Call

class CancelJobOnError(
    private val job: Call
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        job.cancel()
    }
}
