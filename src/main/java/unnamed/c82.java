/*
 * Extends the nested-scrolling child contract. It redeclares the inherited methods and adds
 * variants of scroll dispatch, the parent query and start/stop that take an extra int type
 * argument.
 */
package unnamed;

import androidx.core.view.NestedScrollingChild;

public interface c82 extends NestedScrollingChild {
    @Override
    boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed);

    @Override
    boolean dispatchNestedPreFling(float velocityX, float velocityY);

    @Override
    boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow);

    @Override
    boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow);

    @Override
    boolean hasNestedScrollingParent();

    @Override
    boolean isNestedScrollingEnabled();

    @Override
    void setNestedScrollingEnabled(boolean enabled);

    @Override
    boolean startNestedScroll(int axes);

    @Override
    void stopNestedScroll();

    /**
     * Implementers must provide both forms of each method; overloads with and without type share
     * names, so each call is chosen by its argument count.
     */
    boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type);

    boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type);

    /**
     * The type variant can answer differently for each type, whereas the inherited form takes no
     * type argument.
     */
    boolean hasNestedScrollingParent(int type);

    boolean startNestedScroll(int axes, int type);

    void stopNestedScroll(int type);
}
