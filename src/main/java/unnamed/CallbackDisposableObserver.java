/*
 * Holds the upstream Disposable in itself and runs one of three callbacks when the Maybe ends with
 * a value, an error or an empty completion. Each terminal method marks the held reference DISPOSED
 * before running its callback. Failures thrown by a callback go first to Exceptions.throwIfFatal
 * and then to RxErrorHandler.report, instead of escaping to the source. dispose() acts on the same
 * held reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackDisposableObserver<T> extends AtomicReference<Disposable> implements MaybeObserver<T>, Disposable {

    private static final long serialVersionUID = -6076952298809384986L;

    public final Consumer<? super T> onSuccessConsumer;
    public final Consumer<? super Throwable> onErrorConsumer;
    public final Action2 onCompleteAction;

    public CallbackDisposableObserver(Consumer<? super T> onSuccessConsumer, Consumer<? super Throwable> onErrorConsumer, Action2 onCompleteAction) {
        this.onSuccessConsumer = onSuccessConsumer;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The disposable from the source is kept in this reference through
        // DisposableHelper.setOnce, and dispose() later acts on it.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public void onSuccess(T value) {
        // The reference is marked DISPOSED before the consumer runs, so a dispose() made during or
        // after the callback finds the terminal state.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onSuccessConsumer.accept(value);
        } catch (Throwable ex) {
            // Only if throwIfFatal returns does the failure go to the reporter rather than out of
            // onSuccess.
            Exceptions.throwIfFatal(ex);
            RxErrorHandler.report(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onErrorConsumer.accept(e);
        }  catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // Both the original error and the consumer's own failure are wrapped together, so
            // neither is lost in the report.
            RxErrorHandler.report(new CompositeException(e, ex));
        }
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onCompleteAction.run();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxErrorHandler.report(ex);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }
}
