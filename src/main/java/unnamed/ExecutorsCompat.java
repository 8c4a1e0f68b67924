/*
 * Builds executors and handlers for background and main-thread work on Android.
 * createBackgroundExecutor uses newNamedThread as its thread factory, so every worker thread
 * carries the caller's name and the priority set there. createMainHandler picks an async or a
 * plain main-looper Handler by SDK level.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorsCompat {

    private static final int KEEP_ALIVE_SECONDS = 15;

    private ExecutorsCompat() {
    }

    @Deprecated
    public static Executor handlerExecutor(final Handler handler) {
        return handler::post;
    }

    public static ThreadPoolExecutor createBackgroundExecutor(String bgThreadName) {
        ThreadFactory threadFactory = (Runnable r) -> newNamedThread(bgThreadName, r);

        // With zero core threads and an unbounded deque, the pool still starts one worker when
        // none is alive but never a second, so tasks run one at a time in submission order, and
        // none is rejected for lack of capacity.
        final ThreadPoolExecutor bgExecutor
                = new ThreadPoolExecutor(/* corePoolSize */ 0,
                /* maximumPoolSize */ 1,
                /* keepAliveTime */ KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingDeque<>(),
                threadFactory);


        // Lets an idle worker end after KEEP_ALIVE_SECONDS; this call requires a positive
        // keep-alive, which 15 satisfies, otherwise it throws IllegalArgumentException.
        bgExecutor.allowCoreThreadTimeOut(true);

        return bgExecutor;
    }

    private static Thread newNamedThread(String bgThreadName, Runnable r) {
        Thread thread = new Thread(r, bgThreadName);
        thread.setPriority(Process.THREAD_PRIORITY_BACKGROUND);
        return thread;
    }

    public static Handler createMainHandler() {
        // Handler.createAsync exists only from API 28, and its messages are not held back by
        // synchronization barriers on the main looper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return HandlerApi28.createAsyncHandler(Looper.getMainLooper());
        } else {
            return new Handler(Looper.getMainLooper());
        }
    }

    public static class HandlerApi28 {
        private HandlerApi28() {
        }

        public static Handler createAsyncHandler(Looper looper) {
            return Handler.createAsync(looper);
        }
    }
}
