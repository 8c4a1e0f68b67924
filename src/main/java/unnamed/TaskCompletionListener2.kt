/*
 * Bridges a Play Services task to an RxJava Single by settling the emitter when the task
 * completes.
 */
package unnamed

import com.miralio.investor.data.utils.rx.toResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.SingleEmitter

class TaskCompletionListener2<T : Any>(
    private val emitter: SingleEmitter<T>
) : OnCompleteListener<T> {

    override fun onComplete(task: Task<T>) {
        try {
            // Any exception thrown while converting the task or emitting the result goes to
            // onError instead.
            emitter.onSuccess(task.toResult())
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
