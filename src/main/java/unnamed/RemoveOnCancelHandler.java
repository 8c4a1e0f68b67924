/*
 * Removes the held node on cancellation, reached either through onCancel or through invoke. invoke
 * receives the cause as a plain Object, casts it to Throwable and returns Unit to its Kotlin
 * caller.
 */
package unnamed;

import kotlin.Unit;

public final class RemoveOnCancelHandler extends CancelHandlerBase {
    public final RemovableNode continuation;

    public RemoveOnCancelHandler(RemovableNode continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onCancel(Throwable cause) {
        continuation.remove();
    }

    @Override
    public Object invoke(Object o) {
        Throwable cause;
        {
            cause = (Throwable) o;
            continuation.remove();
            return Unit.INSTANCE;
        }
    }

    @Override
    public String toString() {
        return StringBuilders.of("RemoveOnCancel[").append(continuation).append(']').toString();
    }
}
