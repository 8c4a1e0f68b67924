/*
 * Emits the ints from start up to, but not including, start + count as a Flowable that respects
 * backpressure. subscribeActual picks the conditional subscription when the subscriber supports
 * tryOnNext, so rejected values don't use up requested demand. Both subscriptions share
 * BaseRangeSubscription. It keeps the next index, holds the requested count in its inherited
 * atomic long, and starts one emission loop only when demand rises from zero. It also supports
 * synchronous fusion through poll.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import org.reactivestreams.Subscriber;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import io.reactivex.rxjava3.operators.ConditionalSubscriber;
import io.reactivex.rxjava3.internal.subscriptions.BasicQueueSubscription;

public final class IntegerRangeObservable extends Flowable<Integer> {

    public final int start;

    public final int end;

    public IntegerRangeObservable(int start, int count) {
        this.start = start;
        // Exclusive bound. Loops compare with != rather than <, so wraparound still ends
        // correctly: start Integer.MAX_VALUE with count 1 gives end Integer.MIN_VALUE, one value
        // is emitted, and i++ wraps onto end. With count 0, end equals start and nothing is
        // emitted before onComplete.
        this.end = start + count;
    }

    @Override
    public void subscribeActual(Subscriber<? super Integer> subscriber) {
        if (subscriber instanceof ConditionalSubscriber) {
            subscriber.onSubscribe(new ConditionalRangeSubscription((ConditionalSubscriber<? super Integer>) subscriber, start, end));
        } else {
            subscriber.onSubscribe(new RangeSubscription(subscriber, start, end));
        }
    }

    public static abstract class BaseRangeSubscription extends BasicQueueSubscription {
        private static final long serialVersionUID = -2252972430506210021L;

        /**
         * Next value to emit. poll advances it, and slowPath stores it when it pauses for more
         * demand.
         */
        public int index;

        public final int end;

        /**
         * Volatile because cancel may be called from a thread other than the one running the
         * emission loop.
         */
        public volatile boolean cancelled;

        public BaseRangeSubscription(int index, int end) {
            this.index = index;
            this.end = end;
        }

        @Override
        public final void cancel() {
            this.cancelled = true;
        }

        /**
         * Makes the fused queue empty by moving the index to the end.
         */
        @Override
        public final void clear() {
            this.index = this.end;
        }

        @Override
        public final boolean isEmpty() {
            return this.index == this.end;
        }

        /**
         * In fused mode the subscriber pulls values here and gets null once the range is used up.
         */
        @Override
        public Object poll() throws Throwable {
            int i = index;
            if (i == end) {
                return null;
            }
            index = i + 1;
            return i;
        }

        @Override
        public final int requestFusion(int requestedMode) {
            // Keeps only the SYNC bit (1). Requesting ANY (3) gives SYNC, and ASYNC alone (2)
            // gives NONE (0).
            return requestedMode & 1;
        }

        @Override
        public final void request(long n) {
            // validate rejects a non-positive n, so no emission starts for it.
            if (SubscriptionHelper.validate(n)) {
                // add returns the previous demand, capped at Long.MAX_VALUE. Only the call that
                // raises demand from 0 starts a loop; later calls just add, and the running loop
                // picks up their demand.
                if (BackpressureHelper.add(this, n) == 0) {
                    // Unbounded demand needs no counting, so fastPath just emits everything.
                    if (n == Long.MAX_VALUE) {
                        fastPath();
                    } else {
                        slowPath(n);
                    }
                }
            }
        }

        public abstract void fastPath();

        public abstract void slowPath(long r);
    }

    public static final class RangeSubscription extends BaseRangeSubscription {
        private static final long serialVersionUID = 2587302975077663557L;

        public final Subscriber<? super Integer> subscriber;

        public RangeSubscription(Subscriber<? super Integer> subscriber, int start, int end) {
            super(start, end);

            this.subscriber = subscriber;
        }

        @Override
        public void fastPath() {
            // Loop state is copied into locals; cancellation is checked before each onNext and
            // again before onComplete.
            int f = this.end;
            Subscriber<? super Integer> s = this.subscriber;

            for (int i = this.index; i != f; i++) {
                if (this.cancelled) {
                    return;
                }
                s.onNext(i);
            }

            if (this.cancelled) {
                return;
            }
            s.onComplete();
        }

        @Override
        public void slowPath(long r) {
            // e counts values emitted in this round and r is the demand being served.
            long e = 0L;
            int f = this.end;
            int i = this.index;
            Subscriber<? super Integer> s = this.subscriber;

            while (true) {
                // Emits until this round's demand is met or the range ends, whichever comes first.
                while (e != r && i != f) {
                    if (this.cancelled) {
                        return;
                    }

                    s.onNext(i);

                    e++;
                    i++;
                }

                if (i == f) {
                    if (!this.cancelled) {
                        s.onComplete();
                    }
                    return;
                }

                // Before pausing, it rereads demand, since request may have added more while
                // values were being emitted.
                r = get();
                if (e == r) {
                    this.index = i;
                    // Takes the emitted count off the shared demand. If the result is 0, the loop
                    // exits, and the next request will restart it from the saved index. For
                    // example, request(2) on 0..4 emits 0 and 1, stores index 2 and gets 0. A
                    // later request(3) then emits 2, 3 and 4, and then completes.
                    r = this.addAndGet(-e);
                    if (r == 0L) {
                        return;
                    }
                    e = 0L;
                }
            }
        }

    }

    public static final class ConditionalRangeSubscription extends BaseRangeSubscription {

        private static final long serialVersionUID = 2587302975077663557L;

        public final ConditionalSubscriber<? super Integer> conditionalSubscriber;

        public ConditionalRangeSubscription(ConditionalSubscriber<? super Integer> conditionalSubscriber, int start, int end) {
            super(start, end);
            this.conditionalSubscriber = conditionalSubscriber;
        }

        @Override
        public void fastPath() {
            int f = this.end;
            ConditionalSubscriber<? super Integer> s = this.conditionalSubscriber;

            for (int i = this.index; i != f; i++) {
                if (this.cancelled) {
                    return;
                }

                // With unbounded demand, the tryOnNext result is ignored and every value is
                // offered.
                s.tryOnNext(i);
            }

            if (this.cancelled) {
                return;
            }

            s.onComplete();
        }

        @Override
        public void slowPath(long r) {
            long e = 0L;
            int f = this.end;
            int i = this.index;
            ConditionalSubscriber<? super Integer> s = this.conditionalSubscriber;

            while (true) {
                while (e != r && i != f) {
                    if (this.cancelled) {
                        return;
                    }

                    // A value the subscriber declines still advances i but doesn't count against
                    // demand.
                    if (s.tryOnNext(i)) {
                        e++;
                    }

                    i++;
                }

                if (i == f) {
                    if (!this.cancelled) {
                        s.onComplete();
                    }
                    return;
                }

                r = this.get();
                if (e == r) {
                    this.index = i;
                    r = this.addAndGet(-e);
                    if (r == 0L) {
                        return;
                    }
                    e = 0L;
                }
            }
        }

    }

}
