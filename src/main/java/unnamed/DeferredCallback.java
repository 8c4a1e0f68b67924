/*
 * Runnable that, each time it runs, passes the long captured at construction to the stored
 * callback.
 */
package unnamed;

public class DeferredCallback implements Runnable {
    public final long argument;
    public final CallbackScheduler.Callback callback;

    public DeferredCallback(CallbackScheduler.Callback callback, long argument) {
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public void run() {
        this.callback.call(this.argument);
    }
}
