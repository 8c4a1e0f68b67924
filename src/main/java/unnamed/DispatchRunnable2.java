package unnamed;

/**
 * Runnable that hands a {@link ChatMessage} to its owner's handler.
 */
public class DispatchRunnable2 implements Runnable {

    public final Owner owner;
    public final ChatMessage task;

    public DispatchRunnable2(Owner owner, ChatMessage task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        // Runs on whichever thread executes this runnable; messageHandler is read at run time, not
        // at construction.
        owner.messageHandler.handle(task);
    }
}
