/*
 * Contract for window decor that owns the title, icon, logo, display options and options menu. It
 * also covers the overflow menu state and the saving and restoring of hierarchy state through a
 * SparseArray.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.Menu;
import android.view.Window;

/**
 * Window decor that holds the title, icon, logo and menu of a window.
 */
public interface ToolbarDecor {

    void setWindowTitle(CharSequence seq);

    /** @return The current title */
    CharSequence getTitle();

    void setLogo(int resId);

    void setIcon(int resId);

    void setIcon(Drawable icon);

    boolean hasIcon();

    boolean hasLogo();

    void setDisplayOptions(int options);

    /**
     * restoreHierarchyState reads back from the same kind of SparseArray that this method fills.
     */
    void saveHierarchyState(SparseArray<Parcelable> toolbarStates);

    void restoreHierarchyState(SparseArray<Parcelable> toolbarStates);

    void dismissPopupMenus();

    void setMenu(Menu menu, androidx.appcompat.view.menu.MenuPresenter.Callback listener);

    void setUiOptions(int uiOptions);

    boolean canShowOverflowMenu();

    boolean isOverflowMenuShowing();

    boolean isOverflowMenuShowPending();

    void setMenuPrepared();

    void setWindowCallback(Window.Callback cb);

    boolean hasExpandedActionView();

    boolean isSplit();
}
