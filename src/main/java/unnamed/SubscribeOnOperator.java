/*
 * Runs the subscription to an upstream source on a scheduler worker. subscribeActual creates one
 * worker, gives the downstream a SubscribeOnSubscriber as its Subscription, and schedules that
 * subscriber, whose run subscribes to the source on the worker thread. Demand requested before the
 * upstream Subscription arrives is summed in requested and forwarded once onSubscribe sets it.
 * When requestOnWorker is true, requests from other threads are rescheduled onto the worker;
 * onError, onComplete and cancel each dispose the worker.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnOperator<T> extends UpstreamOperator<T, T> {
    public final Scheduler scheduler;
    public final boolean requestOnWorker;

    public SubscribeOnOperator(Observable<T> source, Scheduler scheduler, boolean requestOnWorker) {
        super(source);
        this.scheduler = scheduler;
        this.requestOnWorker = requestOnWorker;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        Scheduler.Worker2 w = scheduler.createWorker();
        SubscribeOnSubscriber<T> sos = new SubscribeOnSubscriber<>(subscriber, w, source, requestOnWorker);
        // onSubscribe comes before scheduling so the downstream can request or cancel before the
        // source is subscribed.
        subscriber.onSubscribe(sos);
        w.schedule(sos);
    }

    public static final class SubscribeOnSubscriber<T> extends AtomicReference<Thread>
            implements FlowableSubscriber<T>, Subscription, Runnable {

        private static final long serialVersionUID = 8094547886072529208L;
        public final Subscriber<? super T> downstream;

        public final Scheduler.Worker2 worker;

        public final AtomicReference<Subscription> upstream;

        public final AtomicLong requested;
        public final boolean nonScheduledRequests;
        public Source3<T> source;

        public SubscribeOnSubscriber(Subscriber<? super T> actual, Scheduler.Worker2 worker, Source3<T> source, boolean requestOn) {
            this.downstream = actual;
            this.worker = worker;
            this.source = source;
            this.upstream = new AtomicReference<>();
            this.requested = new AtomicLong();
            // Inverted flag: true means requests go out on whatever thread calls, with no
            // rescheduling onto the worker.
            this.nonScheduledRequests = !requestOn;
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
            worker.dispose();
        }

        @Override
        public void onSubscribe(Subscription sub) {
            // setOnce accepts only the first Subscription; on success any buffered demand is
            // drained, so two request(5) calls made earlier forward 10 here.
            if (SubscriptionHelper.setOnce(upstream, sub)) {
                long r = requested.getAndSet(0L);
                if (r != 0L) {
                    requestUpstream(r, sub);
                }
            }
        }

        public void requestUpstream(final long n, final Subscription s) {
            // The worker thread recorded by run may request directly; other threads go through the
            // worker when scheduled requests are on.
            if (nonScheduledRequests || Thread.currentThread() == get()) {
                s.request(n);
            } else {
                worker.schedule(new UpstreamRequest(s, n));
            }
        }

        @Override
        public void cancel() {
            SubscriptionHelper.cancel(upstream);
            worker.dispose();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
            worker.dispose();
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void request(final long n) {
            if (SubscriptionHelper.validate(n)) {
                Subscription s = upstream.get();
                if (s != null) {
                    requestUpstream(n, s);
                } else {
                    // No upstream yet: buffer the demand, then re-check in case onSubscribe set it
                    // and drained before this add, which would otherwise strand the amount.
                    BackpressureHelper.add(requested, n);

                    s = upstream.get();
                    if (s != null) {
                        final long r = requested.getAndSet(0L);
                        if (r != 0L) {
                            requestUpstream(r, s);
                        }
                    }
                }
            }
        }

        @Override
        public void run() {
            // Records the worker thread for the same-thread check in requestUpstream; source is
            // cleared before subscribing so the reference is not kept.
            lazySet(Thread.currentThread());
            Source3<T> src = source;
            source = null;
            src.subscribe(this);
        }

        public static final class UpstreamRequest implements Runnable {
            public final Subscription upstream;
            public final long amount;

            public UpstreamRequest(Subscription upstream, long amount) {
                this.upstream = upstream;
                this.amount = amount;
            }

            @Override
            public void run() {
                upstream.request(amount);
            }
        }
    }
}
