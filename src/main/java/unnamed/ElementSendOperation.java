/*
 * Abstract send operation whose placeholder is the fixed IoUtils.OFFER_SUCCESS marker and which,
 * unless overridden, supplies no undelivered-element handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ElementSendOperation<E> extends CancellableContinuation implements Sender<E> {
    @Override
    public Object getPlaceholder() {
        return IoUtils.OFFER_SUCCESS;
    }

    public Function1<Throwable, Unit> onUndeliveredElement(E obj) {
        return null;
    }

    public abstract void resumeWithException(CancellableContinuation2<?> cancellableContinuationImpl);
}
