/*
 * Shifts each signal of an upstream source later in time on one scheduler worker per subscriber.
 * subscribeActual creates the worker, picks the downstream wrapper and subscribes a
 * DelaySubscriber. That subscriber schedules each onNext and onComplete after the delay, and
 * onError either after the delay or at once, depending on delayError. The terminal tasks dispose
 * the worker after delivering, and cancel disposes it along with the upstream. Requests pass
 * straight through, so backpressure is unchanged.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayOperator<T> extends UpstreamOperator<T, T> {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final boolean delayError;

    public DelayOperator(Observable<T> source, long delayArg, TimeUnit unitArg, Scheduler schedulerArg, boolean delayErrorArg) {
        super(source);
        this.delay = delayArg;
        this.unit = unitArg;
        this.scheduler = schedulerArg;
        this.delayError = delayErrorArg;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> actual) {
        // The variable named delayError holds the subscriber, not the flag. When errors are not
        // delayed, an error is scheduled at zero delay ahead of items still waiting out theirs, so
        // the downstream is wrapped in a SerializedSubscriber. With delayError set, the actual
        // subscriber is used directly.
        Subscriber<? super T> delayError = this.delayError ? actual : new SerializedSubscriber<>(actual);
        // One worker per subscription; it is disposed by cancel or after a terminal signal is
        // delivered.
        Scheduler.Worker2 statementWorker = this.scheduler.createWorker();
        this.source.subscribe(new DelaySubscriber<>(delayError, this.delay, this.unit, statementWorker, this.delayError));
    }

    public static final class DelaySubscriber<T> implements FlowableSubscriber<T>, Subscription {
        /**
         * Set in onSubscribe before this object is handed downstream, so request and cancel from
         * the downstream find it set.
         */
        public Subscription upstream;
        public final Subscriber<? super T> downstream;
        public final long delayTime;
        public final TimeUnit timeUnit;
        public final Scheduler.Worker2 worker;
        public final boolean delayError;

        public DelaySubscriber(Subscriber<? super T> actual, long delay, TimeUnit unit, Scheduler.Worker2 worker, boolean delayError) {
            this.downstream = actual;
            this.delayTime = delay;
            this.timeUnit = unit;
            this.worker = worker;
            this.delayError = delayError;
        }

        /**
         * Example with a 2 s delay: with delayError the error arrives 2 s later, behind the
         * pending items; without it the error is scheduled at 0 s, ahead of items still waiting.
         */
        @Override // unnamed.Subscriber
        public void onError(Throwable t) {
            // Errors are only delayed when delayError is set
            this.worker.schedule(new OnErrorTask(t), this.delayError ? this.delayTime : 0L, this.timeUnit);
        }

        @Override // unnamed.FlowableSubscriber, unnamed.Subscriber
        public void onSubscribe(Subscription s) {
            // Only an accepted subscription is stored and announced downstream; the downstream
            // then talks to this object rather than to the upstream.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // unnamed.Subscription
        public void cancel() {
            // Stops new signals at the source and disposes the worker on which already-scheduled
            // deliveries live.
            this.upstream.cancel();
            this.worker.dispose();
        }

        @Override // unnamed.Subscriber
        public void onComplete() {
            // Completion always uses the full delay, regardless of delayError, unlike onError.
            this.worker.schedule(new OnCompleteTask(), this.delayTime, this.timeUnit);
        }

        @Override // unnamed.Subscriber
        public void onNext(final T t) {
            // Each item gets its own task; e.g. with a 500 ms delay, an item arriving at t=100 ms
            // is scheduled for about t=600 ms.
            this.worker.schedule(new OnNextTask(t), this.delayTime, this.timeUnit);
        }

        @Override // unnamed.Subscription
        public void request(long n) {
            // Nothing is buffered here, so demand is forwarded unchanged.
            this.upstream.request(n);
        }

        public final class OnErrorTask implements Runnable {
            public final Throwable error;

            public OnErrorTask(Throwable err) {
                this.error = err;
            }

            @Override
            public void run() {
                // The finally block disposes the worker even if the downstream throws, since no
                // signal follows a terminal one.
                try {
                    DelaySubscriber.this.downstream.onError(this.error);
                } finally {
                    DelaySubscriber.this.worker.dispose();
                }
            }
        }

        public final class OnCompleteTask implements Runnable {
            public OnCompleteTask() {
            }

            @Override
            public void run() {
                try {
                    DelaySubscriber.this.downstream.onComplete();
                } finally {
                    DelaySubscriber.this.worker.dispose();
                }
            }
        }

        public final class OnNextTask implements Runnable {
            public final T value;

            public OnNextTask(T value) {
                this.value = value;
            }

            @Override
            public void run() {
                // Item delivery leaves the worker alive for later items; only the terminal tasks
                // and cancel dispose it.
                DelaySubscriber.this.downstream.onNext(this.value);
            }
        }
    }
}
