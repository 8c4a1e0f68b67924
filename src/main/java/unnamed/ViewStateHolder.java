/*
 * Chat session listener that adds itself to the notifier's listener list when built and relays
 * session events. cancel reports the end of the session to callback, while onUpdate copies the
 * session's paused flag and reports an agent joining. setActive forwards state changes to listener
 * only while not paused, so it depends on the latest onUpdate.
 */
package unnamed;

public class ViewStateHolder implements ChatSessionListener {
    public ChatEventListener callback;
    public boolean paused;
    public ActiveStateListener listener;

    public static class Builder {
        public ChatSessionNotifier target;
    }

    /**
     * builder.target must be set beforehand, since registration happens during construction.
     */
    private ViewStateHolder(final Builder builder) {
        // Register listeners.
        builder.target.listeners.add(this);
        callback = null;
    }

    @Override
    public void cancel() {
        if (callback != null) {
            callback.onSessionEnded();
        }
    }

    public void setActive(boolean state) {
        if (listener != null && !paused) listener.onActiveStateChanged(state);
    }

    @Override
    public void onStart(ChatSession session) {

    }

    @Override
    public void onMessage(String key) {

    }

    @Override
    public void onWarning(String key) {

    }

    @Override
    public void onError(String key) {

    }

    @Override
    public void onUpdate(ChatSession session) {
        paused = session.paused;
        if (callback != null) {
            callback.onAgentJoined(session);
        }
    }
}
