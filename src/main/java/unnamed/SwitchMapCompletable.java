/*
 * Maps each upstream item to a CompletionSource and keeps only the latest one running: a new item
 * disposes the previous inner source before subscribing to the new one. The downstream completes
 * once upstream has completed and no inner source is active. The first error from either side
 * cancels everything and reaches the downstream through ErrorCollector. The subscriber and its
 * inner observers share the inner reference, where null means idle and INNER_DISPOSED means torn
 * down, and they also share the done flag. Each change to inner goes through compareAndSet, so a
 * replaced inner observer cannot finish the downstream.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapCompletable<T> extends Completable {

    public final FlowSource<T> source;

    public final Mapper<? super T, ? extends CompletionSource> mapper;

    public SwitchMapCompletable(FlowSource<T> source, Mapper<? super T, ? extends CompletionSource> mapper, boolean delayErrors) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new SwitchMapCompletableSubscriber<>(observer, mapper, false));
    }

    public static final class SwitchMapCompletableSubscriber<T> implements FlowableSubscriber<T>, Disposable {

        public final CompletableObserver downstream;

        public final Mapper<? super T, ? extends CompletionSource> mapper;

        public final ErrorCollector errors;

        public final AtomicReference<SwitchMapInnerObserver> inner;

        /**
         * Sentinel marking the subscriber as disposed; once it is set, onNext subscribes to
         * nothing more. It has no parent and is never subscribed.
         */
        public static final SwitchMapInnerObserver INNER_DISPOSED = new SwitchMapInnerObserver(null);

        public volatile boolean done;

        public Subscription upstream;

        public SwitchMapCompletableSubscriber(CompletableObserver observer, Mapper<? super T, ? extends CompletionSource> mapper,
                boolean delayErrors) {
            this.downstream = observer;
            this.mapper = mapper;
            this.errors = new ErrorCollector();
            this.inner = new AtomicReference<>();
        }

        /**
         * After dispose, inner stays INNER_DISPOSED, so items that still arrive start no inner
         * source.
         */
        @Override public void dispose() {
            upstream.cancel();
            disposeInner();
            errors.terminate();
        }

        public void disposeInner() {
            SwitchMapInnerObserver o = inner.getAndSet(INNER_DISPOSED);
            if (o != null && o != INNER_DISPOSED) {
                DisposableHelper.dispose(o);
            }
        }

        @Override public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(upstream, s)) {
                upstream = s;

                downstream.onSubscribe(this);

                // Upstream items only replace the inner source, so demand is unbounded.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override public void onNext(T value) {
            CompletionSource c;

            try {
                c = Objects.requireNonNull(mapper.apply(value), "The mapper returned a null CompletableSource");
            } catch (Throwable ex) {
                // A mapper failure cancels upstream and goes through onError, which also disposes
                // the current inner source.
                FatalErrors.throwIfFatal(ex);
                upstream.cancel();
                onError(ex);
                return;
            }

            SwitchMapInnerObserver o = new SwitchMapInnerObserver(this);

            for (; ; ) {
                SwitchMapInnerObserver current = inner.get();
                if (current == INNER_DISPOSED) {
                    break;
                }
                // The new observer is swapped in with compareAndSet first and the old one disposed
                // after, so a late signal from the old one fails its own compareAndSet and is
                // ignored.
                if (inner.compareAndSet(current, o)) {
                    if (current != null) {
                        DisposableHelper.dispose(current);
                    }
                    c.subscribe(o);
                    break;
                }
            }
        }

        @Override public void onError(Throwable e) {
            if (errors.addThrowable(e)) {

                disposeInner();
                errors.tryTerminateConsumer(downstream);
            }
        }

        @Override public void onComplete() {
            done = true;

            // If an inner source is still running, its onComplete finishes the downstream once it
            // sees done.
            if (inner.get() == null) {
                errors.tryTerminateConsumer(downstream);
            }
        }

        public static final class SwitchMapInnerObserver extends AtomicReference<Disposable>
                implements CompletableObserver {

            private static final long serialVersionUID = -8003404460084760287L;

            public final SwitchMapCompletableSubscriber<?> parent;

            public SwitchMapInnerObserver(SwitchMapCompletableSubscriber<?> parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onError(Throwable e) {
                SwitchMapCompletableSubscriber<?> p = parent;
                // Only the current inner observer may fail the stream; a replaced or disposed one
                // has its error sent to RxErrorHandler.
                if (p.inner.compareAndSet(this, null)) {
                    if (p.errors.addThrowable(e)) {
                        parent.upstream.cancel();
                        p.disposeInner();
                        p.errors.tryTerminateConsumer(p.downstream);
                    }
                } else {
                    RxErrorHandler.report(e);
                }
            }

            @Override
            public void onComplete() {
                SwitchMapCompletableSubscriber<?> p = parent;
                // Inner clears itself before it checks done, while the outer onComplete sets done
                // before it checks inner. So at least one of the two sees the other's step and
                // completes the downstream.
                if (p.inner.compareAndSet(this, null) && p.done) {
                    p.errors.tryTerminateConsumer(p.downstream);
                }
            }
        }
    }
}
