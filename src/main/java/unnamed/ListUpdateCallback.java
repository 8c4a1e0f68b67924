/*
 * Receives list edits as position-and-count ranges, single-item moves, and changes carrying a
 * payload object.
 */
package unnamed;

public interface ListUpdateCallback {

    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    void onMoved(int fromPosition, int toPosition);

    void onChanged(int position, int count, Object payload);

}
