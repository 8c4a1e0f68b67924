/*
 * Delivers a Single's result on a Scheduler. Subscribing wraps the downstream observer in
 * ObserveOnSingleObserver and subscribes that wrapper to the source. The wrapper stores the value
 * or error, schedules itself, and run hands the stored outcome downstream on the scheduler. The
 * wrapper is itself the AtomicReference holding the current Disposable: first the upstream, then
 * the scheduled task.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Asynchronously notify SingleObserver on specified Scheduler when Single is completed or error
 *
 * @param <T> the value type
 */
public final class SingleSourceWrapper<T> extends Single<T> {

    public final SingleSource<T> source;

    public final Scheduler scheduler;

    public SingleSourceWrapper(SingleSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> downstream) {
        source.subscribe(new ObserveOnSingleObserver<T>(downstream, scheduler));
    }

    public static final class ObserveOnSingleObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {

        private static final long serialVersionUID = 3528003840217436037L;

        public final SingleObserver<? super T> downstream;

        public final Scheduler scheduler;

        /**
         * Written before scheduling and read in run; when error is set, it wins over value.
         */
        public T value;
        public Throwable error;

        public ObserveOnSingleObserver(SingleObserver<? super T> downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce rejects a second upstream, so downstream receives onSubscribe only once.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(final T value) {
            this.value = value;
            // replace swaps in the scheduled task without disposing the old reference, so a later
            // dispose cancels the pending delivery.
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void onError(final Throwable e) {
            this.error = e;
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void run() {
            // A non-null error means onError ran; otherwise the stored value is delivered.
            Throwable ex = error;
            if (ex != null) {
                downstream.onError(ex);
            } else {
                downstream.onSuccess(value);
            }
        }

        @Override
        public void dispose() {
            // Disposes whatever the reference holds at that moment: the upstream before a result
            // arrives, the scheduled delivery after it.
            DisposableHelper.dispose(this);
        }

    }
}
