/*
 * Emits to a single-value observer the item at a zero-based position in the source stream, or a
 * NoSuchElementException if the source completes first. q subscribes an ElementAtSubscriber to
 * source, which counts items and cancels upstream once the target arrives. b instead wraps the
 * same source and index in st0.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ElementAtPublisher<T> extends gb3<T> implements c51<T> {
    public final nt0<T> source;
    public final long index;

    // The default value is not used: completing before the index is reached signals NoSuchElementException.
    public ElementAtPublisher(nt0<T> source, long index, T defaultValue) {
        this.source = source;
        this.index = index;
    }

    @Override
    public void q(cc3<? super T> observer) {
        source.l(new ElementAtSubscriber<>(observer, index, null));
    }

    @Override
    public nt0<T> b() {
        return new st0<>(source, index, null, true);
    }

    public static final class ElementAtSubscriber<T>
            implements pu0<T>, eg0 {
        public final cc3<? super T> downstream;
        public final long index;
        public zh3 subscription;
        public long count;
        public boolean done;

        public ElementAtSubscriber(cc3<? super T> actual, long index, T defaultValue) {
            this.downstream = actual;
            this.index = index;
        }

        @Override
        public void c(zh3 s) {
            if (bi3.l(this.subscription, s)) {
                this.subscription = s;

                downstream.b(this);

                // Requests exactly index + 1 items, which is enough to reach the target. For
                // example, index 2 requests 3 items, and the third one is emitted when count has
                // reached 2.
                s.request(index + 1);
            }
        }

        @Override
        public void onNext(T t) {
            // Items that arrive after the target has been emitted, or after a terminal signal, are
            // ignored.
            if (done) {
                return;
            }
            long c = count;
            if (c == index) {
                done = true;
                subscription.cancel();
                subscription = bi3.CANCELLED;
                this.downstream.onSuccess(t);
            } else {
                count = c + 1;
            }
        }

        @Override
        public void a(Throwable t) {
            // An error that arrives after a terminal signal goes to x13.a, since downstream has
            // already finished.
            if (done) {
                x13.a(t);
                return;
            }
            done = true;
            subscription = bi3.CANCELLED;
            downstream.a(t);
        }

        @Override
        public void onComplete() {
            subscription = bi3.CANCELLED;
            if (!done) {
                done = true;
                downstream.a(new NoSuchElementException());
            }
        }

        @Override
        public void dispose() {
            subscription.cancel();
            subscription = bi3.CANCELLED;
        }
    }
}
