/*
 * A Maybe that, on each subscription, asks the translation repository to serve a cached entry
 * described by the stored params, and delivers the result through an emitter. The emitter is
 * handed to the observer before the repository call, so the observer can dispose it early. Any
 * exception from that call becomes an error signal unless it is fatal.
 */
package unnamed;

import com.miralio.investor.data.repository.TranslationRepositoryImpl;

import java.util.concurrent.atomic.AtomicReference;

public final class ParamsSingle<T> extends Maybe<T> {
    public final CacheParams params;
    public ParamsSingle(CacheParams params) {
        this.params = params;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> subscriber) {
        // The emitter must reach onSubscribe first, so that downstream holds a handle for
        // cancelling before any signal can arrive.
        CreateEmitter emitter = new CreateEmitter(subscriber);
        subscriber.onSubscribe(emitter);
        try {
            CacheParams cacheParams = this.params;
            TranslationRepositoryImpl.subscribeToCache(cacheParams.repository, cacheParams.language, cacheParams.namespace, cacheParams.version, cacheParams.cacheKey, emitter);
        } catch (Throwable ex) {
            // Fatal errors are rethrown here instead of being routed to the observer.
            RxExceptions.throwIfFatal(ex);
            emitter.onError(ex);
        }
    }

    /**
     * The atomic reference holds the current resource to release, or the DISPOSED marker once the
     * emitter is terminated or cancelled. Swapping in the marker is what limits termination to
     * once.
     */
    public static final class CreateEmitter<T> extends AtomicReference<Disposable> implements ResultEmitter<T>, Disposable {
        private static final long serialVersionUID = -2467358622224974244L;

        public final MaybeObserver<? super T> downstream;

        public CreateEmitter(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        public void onError(Throwable t) {
            // A null throwable is replaced by a NullPointerException, so the observer never
            // receives null.
            Throwable error = t;
            if (error == null) {
                error = ExceptionHelper.createNullPointerException("onError called with a null Throwable.");
            }
            boolean posted = false;
            Disposable d = get();
            DisposableHelper disposed = DisposableHelper.DISPOSED;
            if (d != disposed) {
                // getAndSet makes check-and-terminate atomic: if two threads race, only the one
                // that sees a previous value other than DISPOSED delivers the error.
                d = (Disposable) getAndSet(disposed);
                if (d != disposed) {
                    try {
                        this.downstream.onError(error);
                        posted = true;
                    } finally {
                        // The previous resource is released even if the observer's onError throws.
                        if (d != null) {
                            d.dispose();
                        }
                    }
                }
            }
            // Reached when the emitter was already disposed or terminated, so the error goes to
            // the global handler instead of being lost.
            if (!posted) {
                // the original argument is reported, even when it was null
                RxErrorHandler.report(t);
            }
        }

        @Override
        public void dispose() {
            // Swaps in the DISPOSED marker and releases any held resource; any later onError then
            // goes to the global handler.
            DisposableHelper.dispose(this);
        }

        @Override
        public String toString() {
            return String.format("%s{%s}", CreateEmitter.class.getSimpleName(), super.toString());
        }
    }
}
