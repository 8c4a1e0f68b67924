/*
 * Holds a non-null value in an atomic reference and treats it as a one-shot disposal action.
 * Disposing swaps the value to null and runs it as a Runnable, and a null value means the object
 * is disposed.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class AtomicDisposable<T> extends AtomicReference<T> implements Disposable {
    private static final long serialVersionUID = 6537757548749041217L;

    public AtomicDisposable(T value) {
        super(Objects.requireNonNull(value, "value is null"));
    }

    public final boolean isDisposed() {
        return get() == null;
    }

    @Override // unnamed.Disposable
    public final void dispose() {
        T value;
        // The plain get() check skips the swap once already disposed. getAndSet means that with
        // concurrent callers only one receives the non-null value and runs it.
        if (get() != null && (value = getAndSet(null)) != null) {
            ((Runnable) value).run();
        }
    }
}
