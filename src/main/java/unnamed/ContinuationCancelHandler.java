/*
 * Reacts to cancellation by cancelling the one held continuation. invoke casts its argument to
 * Throwable and passes it to handleCancel, which ignores that argument and asks the continuation
 * for the cause that belongs to the parent job instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.JvmField;

/**
 * Cancels the held continuation when cancellation reaches this node, unless its delegate defers it.
 */
public final class ContinuationCancelHandler extends CancellationNode {
    @JvmField
    public final CancellableContinuation3<?> continuation;

    public ContinuationCancelHandler(CancellableContinuation3<?> cancellableContinuation3) {
        this.continuation = cancellableContinuation3;
    }

    @Override
    public Object invoke(Object th) {
        handleCancel((Throwable) th);
        return Unit.INSTANCE;
    }

    @Override
    public void handleCancel(Throwable cause) {
        CancellableContinuation3<?> cancellableContinuation3 = this.continuation;
        Throwable fullRethrow = cancellableContinuation3.getCancellationCause(getParentJob());
        // A reusable continuation first offers the cause to its delegate, and it is cancelled and
        // detached only when the delegate declines.
        if (!cancellableContinuation3.isReusable() ? true : !((DelegatedContinuation) cancellableContinuation3.delegate).deferCancellation(fullRethrow)) {
            cancellableContinuation3.cancel(fullRethrow);
            cancellableContinuation3.detachChild();
        }
    }
}
