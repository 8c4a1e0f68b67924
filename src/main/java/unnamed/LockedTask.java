/*
 * Runs one ChatMessage with its ChatEvent through ChatDispatcher.Worker.process when executed,
 * unless the owning worker is already cancelled. It takes its task name from the worker's outer
 * object. execute needs SyncerHolder.instance to be non-null; otherwise it throws
 * NullPointerException before touching the message. Anything process throws is rethrown.
 */
package unnamed;

import java.util.Objects;

public final class LockedTask extends Task2 {
    public final ChatDispatcher.Worker owner;
    public final ChatMessage task;
    public final ChatEvent handler;

    public LockedTask(ChatDispatcher.Worker outer, TranslationState translationState, ChatMessage message, ChatEvent handler) {
        super(outer.outer.taskName);
        this.owner = outer;
        this.task = message;
        this.handler = handler;
    }

    @Override
    public void execute() {
        TransactionRepositoryHolder repositoryHolder = owner.outer.repositoryHolder;
        Syncer syncer = SyncerHolder.instance;
        // Throws NullPointerException when no Syncer is installed, before any processing.
        Objects.requireNonNull(syncer);
        Objects.requireNonNull(syncer);
        try {
            ChatDispatcher.Worker o = owner;
            // If the worker was cancelled before this runs, execute does nothing more.
            if (!o.cancelled) {
                ChatDispatcher.Worker.process(o, task, handler);
            }
        } catch (Throwable th) {
            repositoryHolder = owner.outer.repositoryHolder;
            Objects.requireNonNull(SyncerHolder.instance);
            throw th;
        }
        repositoryHolder = owner.outer.repositoryHolder;
        Objects.requireNonNull(syncer);

    }
}
