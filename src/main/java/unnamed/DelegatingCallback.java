/*
 * Forwards every ChatEventHandler callback unchanged to the handler that subclasses return from
 * delegate(), and reports that delegate in toString.
 */
package unnamed;

import com.google.common.base.MoreObjects;

/**
 * Delegates remaining methods to a delegate callback.
 */
public abstract class DelegatingCallback implements ChatEventHandler {
    @Override
    public void onStreamAvailable(ChatMessageBus.StreamProvider streamProvider) {
        delegate().onStreamAvailable(streamProvider);
    }

    @Override
    public void onEvent(ChatEvent value) {
        delegate().onEvent(value);
    }

    @Override
    public void onReady() {
        delegate().onReady();
    }

    /**
     * Called afresh on every forwarded call and in toString, so a subclass may switch targets
     * between calls.
     */
    protected abstract ChatEventHandler delegate();

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("delegate", delegate())
                .toString();
    }
}
