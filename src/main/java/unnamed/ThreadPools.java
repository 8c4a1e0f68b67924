/*
 * Bridges background executors and Android Handlers. Work passed to executeWithCallback runs on
 * the executor, and its result, or null on failure, is posted to a Handler so the consumer runs on
 * that handler's thread. createPriorityExecutor builds a pool of at most one thread that sets its
 * own process priority, and callWithTimeout waits a bounded time for a submitted task.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ThreadPools {
	private ThreadPools() {

	}

	public static class HandlerExecutor implements Executor {
		private final Handler handler;

		public HandlerExecutor(Handler main) {
			handler = Preconditions.checkNotNull(main);
		}

		@Override
		public void execute(Runnable command) {
			// Handler.post returns false when the handler's looper is exiting; the command is then
			// rejected with an exception instead of being dropped.
			if (!handler.post(Preconditions.checkNotNull(command))) {
				throw new RejectedExecutionException(handler + " is shutting down");
			}
		}
	}

	public static class CallbackTask<T> implements Runnable {
		private Callable<T> task;
		private ResultConsumer<T> callback;
		private Handler handler;

		public CallbackTask(Handler handler, Callable<T> task, ResultConsumer<T> callback) {
			this.task = task;
			this.callback = callback;
			this.handler = handler;
		}

		@Override
		public void run() {
			T obj = null;
			try {
				obj = task.call();
			} catch (Exception ee) {
				// a failed task is reported as a null result
			}
			final T value = obj;
			final ResultConsumer<T> callback = this.callback;

			// The result, possibly null, reaches the callback on the handler's thread, not on the
			// executor thread that ran the task.
			handler.post(new Runnable() {
				@Override
				public void run() {
					callback.accept(value);
				}
			});
		}
	}

	public static Executor createHandlerExecutor(Handler main) {
		return new ThreadPools.HandlerExecutor(main);
	}

	public static class PriorityThreadFactory implements ThreadFactory {
		private String threadNamePrefix;
		private int priority;

		public PriorityThreadFactory(String threadNamePrefix, int priority) {
			this.threadNamePrefix = threadNamePrefix;
			this.priority = priority;
		}

		@Override
		public Thread newThread(Runnable r) {
			return new ThreadPools.PriorityThreadFactory.PriorityThread(r, threadNamePrefix, priority);
		}

		public static class PriorityThread extends Thread {
			private final int priority;

			public PriorityThread(Runnable r, String name, int priority) {
				super(r, name);
				this.priority = priority;
			}

			@Override
			public void run() {
				// Process.setThreadPriority(int) changes the calling thread, so it must run here
				// on the new thread rather than in the constructor.
				android.os.Process.setThreadPriority(priority);
				super.run();
			}
		}
	}

	public static ThreadPoolExecutor createPriorityExecutor(String threadNamePrefix, int priority, int timeout) {

		ThreadPools.PriorityThreadFactory f = new ThreadPools.PriorityThreadFactory(threadNamePrefix, priority);
		// Core size 0, max 1 and an unbounded deque mean the queue never fills, so at most one
		// thread exists and tasks run one after another.
		ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, timeout, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(), f);
		// Lets the idle thread end after timeout milliseconds; timeout must be positive, because
		// this call rejects a zero keep-alive.
		executor.allowCoreThreadTimeOut(true);
		return executor;
	}

	public static <T> void executeWithCallback(Executor executor, Callable<T> observer, ResultConsumer<T> cb) {
		// The handler is obtained when executeWithCallback is called, before the task is queued,
		// and the callback is later posted to it.
		Handler handler = HandlerFactory.create();

		executor.execute(new CallbackTask<>(handler, observer, cb));
	}

	public static <T> T callWithTimeout(ExecutorService executor, Callable<T> task, int timeoutMs) throws InterruptedException {
		Future<T> future = executor.submit(task);
		try {
			return future.get(timeoutMs, TimeUnit.MILLISECONDS);
		} catch (ExecutionException error) {
			throw new RuntimeException(error);
		} catch (InterruptedException e) {
			throw e;
		} catch (TimeoutException e) {
			// A timeout surfaces as InterruptedException("timeout"): with timeoutMs 500 and a task
			// taking 800 ms, get gives up after about 500 ms.
			throw new InterruptedException("timeout");
		}
	}
}
