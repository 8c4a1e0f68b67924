/*
 * Runs a task once a deadline, measured on a stopwatch started at construction, has passed. A
 * check scheduled on the scheduler is handed by CheckDispatcher to the executor. There
 * DeadlineCheck compares deadlineNanos with the elapsed time and either schedules another check
 * for the remainder or clears scheduled and runs the task. Each check rereads scheduled and
 * deadlineNanos, so clearing the flag drops the run at the next check.
 */
package unnamed;

import com.google.common.base.Stopwatch;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class Debouncer {

    public final Runnable task;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final Stopwatch stopwatch;
    public ScheduledFuture<?> pendingFuture;
    public long deadlineNanos;
    public boolean scheduled;

    public Debouncer(
            Runnable task,
            Executor executor,
            ScheduledExecutorService scheduler,
            Stopwatch stopwatch) {

        this.task = task;
        this.executor = executor;
        this.scheduler = scheduler;
        this.stopwatch = stopwatch;
        stopwatch.start();
    }

    public final class CheckDispatcher implements Runnable {

        @Override
        public void run() {

            executor.execute(new DeadlineCheck());
        }
    }

    public final class DeadlineCheck implements Runnable {

        @Override
        public void run() {

            if (!scheduled) {

                pendingFuture = null;
                return;
            }

            // Example: a deadline of 5_000_000 ns with 3_000_000 ns elapsed gives a delay of
            // 2_000_000, so the next check runs 2 ms later.
            long delay = deadlineNanos - stopwatch.elapsed(TimeUnit.NANOSECONDS);

            if (delay > 0) {

                // Deadline not reached yet: check again once the remaining time has passed
                pendingFuture = scheduler.schedule(new CheckDispatcher(), delay, TimeUnit.NANOSECONDS);

            } else {

                scheduled = false;
                pendingFuture = null;

                task.run();
            }
        }
    }
}
