/*
 * Adapts a ListView to ScrollHelper: it reports from child positions whether the list can still
 * move in a direction, and delegates scrolling to ListViewScrollCompat. Over-scroll is always
 * refused.
 */
package unnamed;

import android.widget.ListView;

public class ListViewScroller extends ScrollHelper {

    private final ListView listView;

    public ListViewScroller(ListView scroller) {
        super(scroller);
        listView = scroller;
    }

    @Override
    public boolean canScroll(int dy) {
        final ListView view = listView;
        // An empty list can never scroll in either direction.
        final int itemCount = view.getCount();
        if (itemCount == 0) {
            return false;
        }

        final int visibleItemCount = view.getChildCount();
        final int firstVisibleItem = view.getFirstVisiblePosition();
        // One past the last visible position; e.g. first visible 5 with 8 children gives 13, so
        // with 20 items more content remains below.
        final int lastVisibleItem = firstVisibleItem + visibleItemCount;

        if (dy > 0) {
            if (lastVisibleItem < itemCount) {
                return true;
            }

            // When the last item is on screen, scrolling down is still possible only if that
            // child's bottom lies past the list's height, i.e. it is partly cut off.
            final int lastItem = view.getChildAt(visibleItemCount - 1).getBottom();
            return lastItem > view.getHeight();
        }

        if (dy < 0) {
            if (firstVisibleItem > 0) {
                return true;
            }

            // At position 0 the list can still scroll up only while the first child's top is above
            // the list's top edge (negative).
            final int top = visibleItemCount > 0 ? view.getChildAt(0).getTop() : 0;
            return top < 0;
        }

        // dy of zero asks for no movement and is reported as not scrollable.
        return false;
    }

    @Override
    public void scrollBy(int dx, int dy) {
        // Only the vertical delta is applied; dx is ignored.
        ListViewScrollCompat.scrollListBy(listView, dy);
    }

    @Override
    public boolean canOverScroll(int dy) {
        return false;
    }
}
