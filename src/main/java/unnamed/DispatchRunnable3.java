/*
 * Runnable that picks one of two static calls by action code: 0 passes target to
 * FirestoreClient.j, and any other value passes it to TransportManager.d.
 */
package unnamed;

import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.perf.transport.TransportManager;

public final class DispatchRunnable3 implements Runnable {
    public final int action;
    public final Object target;

    public DispatchRunnable3(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                FirestoreClient.j((FirestoreClient) this.target);
                return;
            // target must match the action's type, or run throws ClassCastException.
            default:
                TransportManager.d((TransportManager) this.target);
                return;
        }
    }
}
