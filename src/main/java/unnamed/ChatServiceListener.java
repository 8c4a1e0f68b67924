package unnamed;

/**
 * Forwards each event it receives to the {@link PassCodeKeyInfo} target.
 */
public class ChatServiceListener implements Single2.Listener {
    public final PassCodeKeyInfo target;
    /**
     * eventDispatcher is accepted but not kept.
     */
    public ChatServiceListener(com.salesforce.android.chat.core.internal.service.b eventDispatcher, PassCodeKeyInfo target) {
        this.target = target;
    }

    @Override
    public void onEvent(Single2<?> event) {
        target.onEventReceived();
    }
}
