package unnamed;

import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import androidx.core.util.Preconditions;

/**
 * Utilities for working with {@link Executor}s
 */
public final class HandlerExecutors {

    /**
     * Static utilities only; not meant to be instantiated.
     */
    private HandlerExecutors() {
    }

    /**
     * Returns a new {@link HandlerExecutor} that will submit any {@link Runnable} tasks to {@code handler} to be
     * executed.
     */
    @NonNull
    public static Executor fromHandler(@NonNull Handler handler) {
        return new HandlerExecutor(handler);
    }

    /**
     * An {@link Executor} implementation that routes {@link Runnable} tasks to a {@link Handler}.
     *
     * @see HandlerExecutors#fromHandler(Handler)
     */
    public static class HandlerExecutor implements Executor {
        @NonNull
        private final Handler handler;

        public HandlerExecutor(@NonNull Handler handler) {
            this.handler = Preconditions.checkNotNull(handler);
        }

        @Override
        public void execute(@NonNull Runnable command) {
            // Handler.post returns false when its looper is quitting, so the task would never run;
            // throwing follows the Executor contract for rejected tasks.
            if (!handler.post(Preconditions.checkNotNull(command))) {
                throw new RejectedExecutionException(handler + " is shutting down");
            }
        }
    }
}
