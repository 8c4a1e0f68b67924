/*
 * Callback that receives an action together with its sender, payload and extras.
 */
package unnamed;

public interface ActionListener {
    void onAction(Action<?> action,
                  Sender sender,
                  Payload payload,
                  Extras extras);
}
