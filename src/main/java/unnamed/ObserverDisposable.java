/*
 * Completable observer that holds its upstream subscription in itself. It marks the subscription
 * disposed on completion or error, and dispose cancels it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link CompletableObserver} that keeps its upstream {@link Disposable} and reports
 * errors as undeliverable.
 */
public final class ObserverDisposable extends AtomicReference<Disposable>
        implements CompletableObserver, Disposable {


    private static final long serialVersionUID = -7545121636549663526L;


    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.set(this, d);
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onError(Throwable e) {
        // No downstream receives the error, so it is wrapped in UndeliverableError and handed to
        // RxErrorHandler.
        lazySet(DisposableHelper.DISPOSED);
        RxErrorHandler.report(new UndeliverableError(e));
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }
}
