/*
 * Cancel action that forwards cancellation of its owning job to ActiveJob.Defaults.cancel.
 */
package unnamed;

public final class CancelHandler2 implements CancelAction {
    public final ActiveJob owner;

    public CancelHandler2(ActiveJob activeJob) {
        this.owner = activeJob;
    }

    @Override
    public void cancel() {
        ActiveJob.Defaults.cancel(this.owner, null, 1, null);
    }
}
