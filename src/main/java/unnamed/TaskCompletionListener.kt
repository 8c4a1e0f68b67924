package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.CompletableEmitter as q10

class TaskCompletionListener(private val emitter: q10) : OnCompleteListener<Void> {

    /**
     * The task's result is not inspected; any exception thrown while signalling completion goes to
     * the emitter's error path.
     */
    override fun onComplete(task: Task<Void>) {
        try {
            emitter.onComplete()
        } catch (exception: Exception) {
            emitter.onError(exception)
        }
    }
}
