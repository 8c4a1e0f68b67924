/*
 * Merges runs of insert, remove and change notifications into fewer calls on the wrapped callback.
 * It holds one pending operation (kind, position, count, payload) and widens it while each new
 * call touches the same range. A call that cannot merge, and every move, first flushes the pending
 * operation through dispatchPendingUpdate. Callers must call dispatchPendingUpdate after their
 * last notification, or the final batch is never delivered.
 */
package unnamed;

/**
 * Wraps a {@link ListUpdateCallback} and batches consecutive operations of the same type that can
 * be merged, dispatching them as one call.
 */
public class BatchingListUpdateCallback implements ListUpdateCallback {
    private static final int TYPE_NONE = 0;
    private static final int TYPE_ADD = 1;
    private static final int TYPE_REMOVE = 2;
    private static final int TYPE_CHANGE = 3;

    public final ListUpdateCallback callback;

    public int state = TYPE_NONE;

    public int position = -1;
    public int count = -1;
    public Object payload = null;

    public BatchingListUpdateCallback(ListUpdateCallback callback) {
        this.callback = callback;
    }

    /**
     * Dispatches the pending update operation if any.
     */
    public void dispatchPendingUpdate() {
        switch (state) {
            case TYPE_NONE:
                return;
            case TYPE_ADD:
                callback.onInserted(position, count);
                break;
            case TYPE_REMOVE:
                callback.onRemoved(position, count);
                break;
            case TYPE_CHANGE:
                callback.onChanged(position, count, payload);
                break;
        }
        // Only payload is cleared. Position and count keep stale values, but with state back at
        // TYPE_NONE no merge check can pass, so they are overwritten before they are read again.
        payload = null;
        state = TYPE_NONE;
    }

    @Override
    public void onInserted(int position, int count) {
        // Merges an insert that starts inside the pending range or right at its end: a pending
        // insert at 5 with count 3, plus an insert at 8 with count 2, becomes an insert at 5 with
        // count 5.
        if (state == TYPE_ADD && position >= this.position
                && position <= this.position + this.count) {
            this.count += count;
            this.position = Math.min(position, this.position);
            return;
        }
        dispatchPendingUpdate();
        this.position = position;
        this.count = count;
        state = TYPE_ADD;
    }

    @Override
    public void onRemoved(int position, int count) {
        // Merges a remove whose range reaches the pending start: a pending remove at 4 with count
        // 2, then a remove at 2 with count 2 (2..4 covers 4), becomes a remove at 2 with count 4.
        if (state == TYPE_REMOVE && this.position >= position
                && this.position <= position + count) {
            this.count += count;
            this.position = position;
            return;
        }
        dispatchPendingUpdate();
        this.position = position;
        this.count = count;
        state = TYPE_REMOVE;
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        dispatchPendingUpdate();
        callback.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // Merges only with the same payload instance (compared by reference) and a range that
        // overlaps or touches the pending one.
        if (state == TYPE_CHANGE &&
                !(position > this.position + this.count
                        || position + count < this.position || this.payload != payload)) {
            // take potential overlap into account
            int previousEnd = this.position + this.count;
            this.position = Math.min(position, this.position);
            // The new count spans from the lower start to the farther end: pending 3 with count 4
            // (end 7) plus 5 with count 5 (end 10) gives 3 with count 7.
            this.count = Math.max(previousEnd, position + count) - this.position;
            return;
        }
        dispatchPendingUpdate();
        this.position = position;
        this.count = count;
        this.payload = payload;
        state = TYPE_CHANGE;
    }
}
