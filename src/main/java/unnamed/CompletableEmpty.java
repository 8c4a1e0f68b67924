package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class CompletableEmpty extends Completable {

    public static final Completable INSTANCE = new CompletableEmpty();

    /**
     * Calls s.onSubscribe with the shared EmptyDisposable instance first, then completes; never signals an error.
     */
    @Override
    protected void subscribeActual(CompletableObserver s) {
        s.onSubscribe(EmptyDisposable.INSTANCE);
        s.onComplete();
    }
}
