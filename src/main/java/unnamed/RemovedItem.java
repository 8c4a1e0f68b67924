/*
 * Wraps a CancellableContinuation as a removal marker whose string form is Removed[, then the
 * item's own text, then ].
 */
package unnamed;

import kotlin.jvm.JvmField;

public final class RemovedItem {
    @JvmField
    public final CancellableContinuation item;

    public RemovedItem(CancellableContinuation item2) {
        item = item2;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("Removed[");
        sb.append(item);
        sb.append(']');
        return sb.toString();
    }
}
