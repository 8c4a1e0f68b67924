/*
 * When an async result is confirmed, sets the ServerSwitchChecked flag on the view model's state
 * machine and commits it.
 */
package unnamed;

public class ServerSwitchCheckedListener implements AsyncResult.Listener {

    public final ChatViewModel viewModel;

    public ServerSwitchCheckedListener(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onConfirmed(AsyncResult<?> result) {
        StateMachine<ChatSessionState, ChatSessionFlag> sm = viewModel.stateMachine;
        sm.set(ChatSessionFlag.ServerSwitchChecked, true);
        sm.commit();
    }

}
