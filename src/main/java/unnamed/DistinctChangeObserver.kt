/*
 * Observes LiveData changes and passes each new value, with the shared previous-value ref,
 * equality check and mediator, to a ValueDistinctTask run on the executor.
 */
package unnamed

import androidx.lifecycle.Observer
import java.util.concurrent.Executor

import kotlin.jvm.internal.Ref

internal class DistinctChangeObserver<T>(
    private val executor: Executor,
    private val old: Ref.ObjectRef<Any?>,
    private val areEqual: (T?, T?) -> Boolean,
    private val distinctMediator: LiveEvent<T>,
) : Observer<T> {

    override fun onChanged(new: T) {
        executor.execute(ValueDistinctTask(old, areEqual, new, distinctMediator))
    }
}
