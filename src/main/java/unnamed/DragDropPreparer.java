/*
 * Single-method callback that receives two views and integer x and y values.
 */
package unnamed;

import android.view.View;

public interface DragDropPreparer {
    void prepareForDrop(View view, View otherView, int x, int y);
}
