/*
 * Runs TaskScheduler work on an Android Handler, by default one tied to the main looper, so
 * scheduled runnables execute on that looper's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class HandlerScheduler implements TaskScheduler {
    private final Handler handler;

    public HandlerScheduler() {
        this.handler = HandlerCompat.create(Looper.getMainLooper());
    }

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void cancel(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    @Override
    public void schedule(long delay, Runnable runnable) {
        // postDelayed takes the delay in milliseconds. cancel removes only pending posts of that
        // same Runnable instance.
        handler.postDelayed(runnable, delay);
    }

    public Handler getHandler() {
        return this.handler;
    }
}
