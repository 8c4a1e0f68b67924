/*
 * Runs one completable and, only after it completes, subscribes a second one, so downstream
 * completes when the second does; an error from either goes straight downstream and skips the
 * rest. Both stages share the one disposable reference held by ResumeObserver, so disposing it
 * reaches whichever stage is running.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResumeOnSubscribe extends Completable {

    public final BiometrySaveCompletable source;
    public final BiometrySaveCompletable other;

    public ResumeOnSubscribe(BiometrySaveCompletable source, BiometrySaveCompletable other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new ResumeObserver(observer, other));
    }

    public static final class ResumeObserver extends AtomicReference<Disposable>
            implements CompletableObserver, Disposable {

        private static final long serialVersionUID = -4101678820158072998L;
        public final CompletableObserver downstream;
        public final BiometrySaveCompletable other;

        public ResumeObserver(CompletableObserver observer, BiometrySaveCompletable other) {
            this.downstream = observer;
            this.other = other;
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Downstream is notified only when setOnce reports that the first disposable was
            // stored; it receives this observer, not the source's disposable.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            // The forwarder gets this observer as its reference, so the second source's disposable
            // replaces the first in the slot that dispose uses.
            other.subscribe(new DisposableForwarder(this, downstream));
        }


        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

    }

    public static final class DisposableForwarder implements CompletableObserver {

        public final AtomicReference<Disposable> disposableRef;
        public final CompletableObserver downstream;

        public DisposableForwarder(AtomicReference<Disposable> d, CompletableObserver actual) {
            disposableRef = d;
            downstream = actual;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Replaces rather than sets once, since the slot already holds the first source's
            // disposable.
            DisposableHelper.replace(disposableRef, d);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

    }
}
