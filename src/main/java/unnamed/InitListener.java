/*
 * Finishes account-screen setup once the account load succeeds. It stores the account on the
 * screen, wires the screen's listener, controller, subscriber and holder to it, then emits true on
 * owner.subject and completes it.
 */
package unnamed;

public class InitListener implements Single2.OnSuccessListener {
    public final AccountScreen.Binder owner;
    public InitListener(AccountScreen.Binder owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Single2 source, Object result) {
        Account account = (Account) result;
        owner.screen.account = account;
        // Seeds the listener's state before registering it, so the listener starts from the
        // account's current state.
        owner.screen.listener.state = account.getState();
        account.addListener(owner.screen.listener);
        account.addEventListener(owner.screen.listener);
        owner.screen.controller.target.newAccount(owner.screen.account);
        Account current = owner.screen.account;
        owner.screen.subscriber.account = current;
        if (current != null) {
            current.subscribeUpdates(owner.screen.subscriber)
                    .subscribeEvents(owner.screen.subscriber)
                    .subscribeChanges(owner.screen.subscriber);
        }
        (owner.screen.holder.account = owner.screen.account).applySettings(owner.screen.settings);
        owner.subject.emit(true).complete();
    }
}
