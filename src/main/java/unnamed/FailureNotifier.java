/*
 * Runnable that calls a callback's onFailure with a stored error when run, so the report can be
 * handed to an executor or another thread.
 */
package unnamed;

public class FailureNotifier implements Runnable {
    public final ResultCallbacks.Callback callback;
    public final Throwable error;

    public FailureNotifier(ResultCallbacks.Callback callback, Throwable error) {
        this.callback = callback;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.callback.onFailure(this.error);
    }
}
