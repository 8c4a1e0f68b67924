/*
 * Runnable that smooth-scrolls the host adapter's RecyclerView to a fixed position when run.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollToPositionTask implements Runnable {
    public final MessageFeedAdapter host;
    public final int position;

    public ScrollToPositionTask(MessageFeedAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void run() {
        RecyclerView recyclerView = host.recyclerView;

        // The RecyclerView is read at run time rather than at construction. If it is null by then,
        // the task does nothing.
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(position);
        }
    }
}
