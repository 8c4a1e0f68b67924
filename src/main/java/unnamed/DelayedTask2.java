/*
 * Runnable that refreshes its owner's session with the stored delay and then marks the session
 * refreshed, doing nothing while the owner's key is empty.
 */
package unnamed;

public class DelayedTask2 implements Runnable {

    public final AnalyticsClient owner;
    public final long delayMillis;

    public DelayedTask2(AnalyticsClient owner, long delayMillis) {
        this.owner = owner;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        if (TextUtils2.isEmpty(owner.key)) {
            return;
        }

        // The flag is set only after refreshSession returns, so it stays false if that call
        // throws.
        owner.refreshSession(delayMillis);
        owner.sessionRefreshed = true;
    }
}
