package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.CompletableEmitter
import java.util.concurrent.CancellationException

class TaskCompletionListener(private val emitter: CompletableEmitter) : OnCompleteListener<Void> {

    /**
     * A failed or cancelled task is signalled as an error; any exception thrown while signalling completion goes to
     * the emitter's error path.
     */
    override fun onComplete(task: Task<Void>) {
        try {
            if (task.isSuccessful) {
                emitter.onComplete()
            } else {
                emitter.onError(task.exception ?: CancellationException())
            }
        } catch (exception: Exception) {
            emitter.onError(exception)
        }
    }
}
