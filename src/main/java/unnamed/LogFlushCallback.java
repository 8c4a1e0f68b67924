/*
 * When the final log send fails, logs the error message at level 5 and still completes the flush
 * target, so whatever waits on the flush is released either way.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Handles a failure while sending the final logging events.
 */
public class LogFlushCallback implements Async.ErrorHandler {

    public final FlushCompletion flushTarget;

    public LogFlushCallback(@NonNull RemoteLogWriter owner,
                            @NonNull FlushCompletion executor) {
        this.flushTarget = executor;
    }

    @Override
    public void handleError(Async<?> request, Throwable error) {
        RemoteLogWriter.LOG.log(5, "Error encountered while sending final logging events. {}", new Object[]{error.getMessage()});
        flushTarget.complete();
    }
}
