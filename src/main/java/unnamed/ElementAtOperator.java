/*
 * Picks the item at a zero-based index from an upstream stream and delivers it as a single value.
 * subscribeActual wraps the downstream value observer in ElementAtObserver, which requests exactly
 * index+1 items and counts arrivals. On the matching item it cancels upstream and signals success.
 * If upstream completes first, the downstream receives onComplete with no value. toStream instead
 * builds an ElementAtStream with a null default and a false flag.
 */
package unnamed;

/**
 * Emits the item at the given index of the source stream, or completes without a value
 * when the source ends before reaching it.
 */
public final class ElementAtOperator<T> extends ValueSource<T>
        implements StreamConvertible<T> {

    public final ItemStream<T> source;
    public final long index;

    public ElementAtOperator(ItemStream<T> source, long index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public ItemStream<T> toStream() {
        return new ElementAtStream<>(source, index, null, false);
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> t) {
        source.subscribe(new ElementAtObserver<T>(t, index));
    }

    public static final class ElementAtObserver<T> implements StreamSubscriber<T>, DisposableHandle {

        public final ValueObserver<? super T> downstream;

        public final long targetIndex;

        public UpstreamSubscription upstream;

        /**
         * Items passed over so far; it is compared with targetIndex before being incremented, so
         * index 0 matches the very first item.
         */
        public long count;

        public boolean done;

        public ElementAtObserver(ValueObserver<? super T> actual, long index) {
            this.downstream = actual;
            this.targetIndex = index;
        }

        @Override
        public void onSubscribe(UpstreamSubscription s) {
            if (SubscriptionState.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);

                // Requesting index+1 is enough: for index 2, items 0, 1 and 2 are asked for, and
                // the third one triggers success.
                s.request(targetIndex + 1);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            long c = count;
            if (c == targetIndex) {
                // done is set before cancelling, so any onNext that still arrives is dropped and
                // later terminal signals never reach downstream twice.
                done = true;
                upstream.cancel();
                upstream = SubscriptionState.CANCELLED;
                downstream.onSuccess(t);
                return;
            }
            count = c + 1;
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // Downstream has already been terminated, so a late error can only go to the
                // global handler.
                RxErrorHandler.report(t);
                return;
            }
            done = true;
            upstream = SubscriptionState.CANCELLED;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // The upstream reference is replaced even when done is already set, so a later dispose
            // does not cancel a finished subscription.
            upstream = SubscriptionState.CANCELLED;
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            upstream.cancel();
            upstream = SubscriptionState.CANCELLED;
        }
    }
}
