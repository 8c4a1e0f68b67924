/*
 * Background-priority handler thread that runs posted tasks on its own looper and builds its
 * handler on the first post.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

public class BackgroundHandlerThread extends HandlerThread {
    public Handler h;

    public BackgroundHandlerThread(String name) {
        super(name, Process.THREAD_PRIORITY_BACKGROUND);
    }

    public void post(Runnable r) {
        ensureHandler();
        h.post(r);
    }

    /**
     * Synchronized so that concurrent first posts create only one handler.
     */
    public final synchronized void ensureHandler() {
        if (h == null) {
            h = new Handler(getLooper());
        }
    }
}
