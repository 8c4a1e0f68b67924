/*
 * Construction rejects a null task immediately with a NullPointerException naming task, so the
 * failure shows where the wrapper is built rather than when it runs.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Wraps a task so that any failure is logged and then rethrown.
 */
public final class LogExceptionRunnable implements Runnable {
    public static final Logger logger = Logger.getLogger(LogExceptionRunnable.class.getName());

    public final Runnable task;

    public LogExceptionRunnable(Runnable task) {
        this.task = Preconditions.checkNotNull(task, "task");
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Throwable t) {
            logger.log(
                    Level.SEVERE, StringBuilders.create("Exception while executing runnable ").append(task).toString(), t);
            // Unchecked throwables leave unchanged. A checked one is wrapped in AssertionError; it
            // can only arrive through a sneaky throw, since run declares no checked exceptions.
            Throwables.throwIfUnchecked(t);
            throw new AssertionError(t);
        }
    }

    @Override
    public String toString() {
        return StringBuilders.create("LogExceptionRunnable(").append(task).append(")").toString();
    }
}
