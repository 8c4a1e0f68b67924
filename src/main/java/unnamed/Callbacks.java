/*
 * Declares the hooks an implementer receives: a ChatEvent on attach, primary and secondary text,
 * session subscribe and detach, an enabled-flag change and a reset.
 */
package unnamed;

public interface Callbacks {
    void onAttached(ChatEvent event);

    void onPrimary(String text);
    void onSecondary(String text);

    void onSubscribed(ChatSession session);
    void onDetached(ChatSession session);

    void onEnabledChanged(boolean enabled);

    void onReset();
}
