/*
 * Defers subscribing a Maybe observer to its source until run is called, so the subscription can
 * be handed to an executor or scheduler as a plain Runnable.
 */
package unnamed;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

public final class ObserverRunnable<T> implements Runnable {
    public final MaybeObserver<? super T> observer;
    public final MaybeSource<T> source;

    public ObserverRunnable(MaybeObserver<? super T> maybeObserver, MaybeSource<T> maybeSource) {
        this.observer = maybeObserver;
        this.source = maybeSource;
    }

    @Override
    public final void run() {
        this.source.subscribe(this.observer);
    }
}
