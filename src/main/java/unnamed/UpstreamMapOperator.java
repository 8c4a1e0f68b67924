/*
 * Turns a stream of HTTP responses into a stream of ResponseResult items, so that failures travel
 * as data. Each response becomes a result holding that response. An upstream error becomes one
 * last result holding the error, followed by completion. Subscription and normal completion pass
 * straight through to the downstream observer.
 */
package unnamed;

import java.util.Objects;

public final class UpstreamMapOperator<T> extends ReactiveSource<ResponseResult> {
    public final ReactiveSource<HttpResponse<T>> upstream;

    public UpstreamMapOperator(ReactiveSource<HttpResponse<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    public void subscribeActual(EventObserver<? super ResponseResult> observer) {
        this.upstream.subscribe(new MapObserver<>(observer));
    }

    // Wraps every response or error of the upstream into a result item.
    public static class MapObserver<R> implements EventObserver {
        public final EventObserver<? super ResponseResult> downstream;

        public MapObserver(EventObserver<? super ResponseResult> downstream) {
            this.downstream = downstream;
        }

        /**
         * An error reaches downstream as onNext and then onComplete, never as onError, unless
         * delivering that item throws. In that case the delivery failure goes to onError. If
         * onError also throws, both failures are reported to RxErrorHandler as one
         * CompositeException.
         */
        @Override
        public void onError(Throwable error) {
            try {
                EventObserver<? super ResponseResult> observer = this.downstream;
                Objects.requireNonNull(error, "error == null");
                observer.onNext(new ResponseResult(null, error));
            } catch (Throwable deliveryError) {
                try {
                    this.downstream.onError(deliveryError);
                } catch (Throwable fatal) {
                    BackpressureHelper.k(fatal);
                    RxErrorHandler.report(new CompositeException(deliveryError, fatal));
                }
                return;
            }
            this.downstream.onComplete();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            this.downstream.onSubscribe(disposable);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onNext(Object item) {
            // A failing cast or null check here throws straight to the caller; unlike onError,
            // nothing in this method catches it.
            HttpResponse response = (HttpResponse) item;
            EventObserver<? super ResponseResult> observer = this.downstream;
            Objects.requireNonNull(response, "response == null");
            observer.onNext(new ResponseResult(response, null));
        }
    }
}
