/*
 * A touch listener that, when a gesture ends with the finger lifting, calls performClick on the
 * pick-list view's b field and consumes that event. It leaves every other action unhandled.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.salesforce.android.service.common.ui.views.SalesforcePickListView;

public class PickListTouchListener implements View.OnTouchListener {
    public final SalesforcePickListView pickListView;

    public PickListTouchListener(SalesforcePickListView pickListView) {
        this.pickListView = pickListView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            pickListView.b.performClick();
            return true;
        }
        return false;
    }
}
