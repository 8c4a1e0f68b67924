/*
 * When run, clears the progress bar's callback handler, stores a sorted list of the given items as
 * the bar's item list, and starts its animation with that list and 0.
 */
package zendesk.commonui;

import java.util.Collections;
import java.util.List;

import unnamed.ListUtils;

public class ProgressUpdateTask implements Runnable {
    public final AlmostRealProgressBar progressBar;
    public final List items;

    public ProgressUpdateTask(AlmostRealProgressBar progressBar, List items) {
        this.progressBar = progressBar;
        this.items = items;
    }

    @Override
    public void run() {
        progressBar.callbackHandler = null;
        List items = ListUtils.copyOf(this.items);
        // Elements must be mutually Comparable, or Collections.sort throws ClassCastException.
        Collections.sort(items);
        progressBar.itemList = items;
        progressBar.startAnimation(progressBar.itemList, 0);
    }
}
