/*
 * Abstract Channel subclass whose subclasses must supply termination waiting and two policy
 * factories. By default shutdown and shutdownNow do nothing, and both state methods throw
 * UnsupportedOperationException unless overridden.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class BackoffPolicy extends Channel {
    public abstract boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException;

    public abstract BackoffPolicy copyPolicy();

    public abstract BackoffPolicy nextPolicy();

    public void shutdown() {
    }

    public void shutdownNow() {
    }

    public ConnectivityState getState(boolean requestConnection) {
        throw new UnsupportedOperationException("Not implemented");
    }

    public void notifyWhenStateChanged(ConnectivityState source, Runnable callback) {
        throw new UnsupportedOperationException("Not implemented");
    }
}
