package unnamed;

import androidx.annotation.NonNull;

/**
 * An {@link Async.ErrorHandler} that passes the error on to the given async result.
 */
public class ErrorCallback implements Async.ErrorHandler {
    public final SettableAsync errorSink;

    public ErrorCallback(@NonNull com.salesforce.android.chat.core.internal.service.b chatx,
                         @NonNull SettableAsync errorSink) {
        this.errorSink = errorSink;
    }

    @Override
    public void handleError(Async<?> request, Throwable error) {
        // Forwards the throwable unchanged. The failed request itself is not inspected.
        errorSink.setError(error);
    }
}
