/*
 * Adapts a MaybeSource into a Completable. Each subscriber gets its own SubscriberObserver, which
 * passes both a success and a completion downstream as onComplete and forwards errors unchanged.
 * Every terminal signal first marks the upstream as disposed, so a later dispose() call acts on
 * the disposed marker rather than on the finished source.
 */
package unnamed;

public final class ObservableAdapter<T> extends Completable implements MaybeWrapper<T> {
    public final MaybeSource<T> source;

    public ObservableAdapter(MaybeSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new SubscriberObserver<T>(observer));
    }

    @Override
    public Maybe<T> load() {
        // The Maybe is built over the same source rather than over this adapter.
        return new MaybeIgnoreElement<T>(this.source);
    }

    public static final class SubscriberObserver<T> implements MaybeObserver<T>, Disposable {
        public final CompletableObserver downstream;

        /**
         * Null until onSubscribe, then the source's Disposable, then DisposableHelper.DISPOSED
         * after any terminal signal or dispose().
         */
        public Disposable upstream;

        public SubscriberObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onError(Throwable error) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(error);
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            // DisposableHelper.validate accepts the upstream only when none is set yet; only then
            // does the downstream get this observer as its Disposable.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // The source is disposed before the field is marked, so the marker never hides a
            // still-live upstream.
            upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public void onComplete() {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onComplete();
        }

        // A success value is ignored; the completable only signals completion.
        @Override
        public void onSuccess(T t) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onComplete();
        }
    }
}
