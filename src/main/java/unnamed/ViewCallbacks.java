/*
 * Hooks a holder view receives when shown, hidden or reset.
 */
package unnamed;

import android.view.View;

public interface ViewCallbacks {
    void onShow(View holder);

    void onHide(View holder);

    void onReset(View holder);
}
