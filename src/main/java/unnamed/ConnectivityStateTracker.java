/*
 * Tracks one connectivity state and runs registered one-shot callbacks on their own executors
 * whenever the state actually changes. setState ignores repeats and every change after SHUTDOWN.
 * Before dispatch it replaces the listener list with a fresh one, so each registered callback runs
 * at most once per registration.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class ConnectivityStateTracker {

    public static final class PendingCallback {
        public final Runnable task;
        public final Executor executor;

        public PendingCallback(Runnable task, Executor executor) {
            this.task = task;
            this.executor = executor;
        }
    }

    /**
     * Volatile so threads reading the state see the latest write. It starts at IDLE.
     */
    public volatile ConnectivityState state;
    public ArrayList<PendingCallback> listeners;

    public ConnectivityStateTracker() {
        listeners = new ArrayList<>();
        state = ConnectivityState.IDLE;
    }

    public void setState(ConnectivityState newState) {
        Preconditions.checkNotNull(newState, "newState");

        // SHUTDOWN is terminal: once it is reached, no later state is stored or announced. Setting
        // an equal state is also a no-op, so callbacks fire only on real transitions.
        if (state == newState || state == ConnectivityState.SHUTDOWN) {
            return;
        }

        state = newState;

        if (listeners.isEmpty()) {
            return;
        }

        // The list is swapped before any task runs. Anything added to listeners while the tasks
        // run goes into the new list and waits for the next change instead of running in this
        // loop.
        ArrayList<PendingCallback> savedListeners = listeners;
        listeners = new ArrayList<>();

        for (PendingCallback pendingCallback : savedListeners) {
            pendingCallback.executor.execute(pendingCallback.task);
        }
    }
}
