/*
 * LiveData extensions that build a MediatorData from their sources. combine merges two sources
 * through func, and distinctUntilChanged mirrors one source through an equality check.
 */
package unnamed

import androidx.lifecycle.LiveData
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

/**
 * A fresh object that is identical to no emitted value, so it can mark a state that has not been
 * set yet.
 */
val UNINITIALIZED_VALUE: Any = Any()

fun <LHS, RHS, OUT> LiveData<LHS>.combine(
    other: LiveData<RHS>,
    func: (LHS?, RHS?) -> OUT?
): LiveData<OUT> {

    val mediator = MediatorData<OUT>()

    // Both holders start with null elements. Each is handed to both observers, with the observer's
    // own side first and the other side second.
    val leftSource = Ref.ObjectRef<LHS>()
    val rightSource = Ref.ObjectRef<RHS>()

    mediator.addSource(this, FirstSourceObserver(leftSource, rightSource, mediator, func))
    mediator.addSource(other, SecondSourceObserver(rightSource, leftSource, mediator, func))

    return mediator

}

/**
 * Mirrors this LiveData, skipping values that [areEqual] reports as equal to the previous one.
 * @param areEqual A function to compare equality of objects.
 */

fun LiveData<Any?>.distinctUntilChanged(
    executor: Executor = ExecutorProvider.getIOThreadExecutor(),
    areEqual: (Any?, Any?) -> Boolean = DefaultEqualityFunction.INSTANCE
): LiveData<Any?> {

    val mediator: MediatorData<Any?> = MediatorData()
    val previousState: Ref.ObjectRef<Any> = Ref.ObjectRef()
    // Starts at the sentinel rather than null, so even a first emitted null differs by identity
    // from the initial state.
    previousState.element = UNINITIALIZED_VALUE

    mediator.addSource(
        this, DistinctChangeObserver(
            executor,
            previousState,
            areEqual,
            mediator
        )
    )

    return mediator

}
