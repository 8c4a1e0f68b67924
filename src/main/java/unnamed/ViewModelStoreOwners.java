package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.viewmodel.R;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Allows to obtain the {@link ViewModelStoreOwner} associated with a {@link View}.
 */
public class ViewModelStoreOwners {
    private ViewModelStoreOwners() {
    }

    /**
     * Returns the {@link ViewModelStoreOwner} associated with given {@link View} or one of its
     * ancestors.
     * Returns {@code null} if there is no {@link ViewModelStoreOwner} associated with this view.
     *
     * @param view the view to get from.
     * @return the {@link ViewModelStoreOwner} of the given view, or {@code null} if there is none.
     */
    @Nullable
    public static ViewModelStoreOwner findViewModelStoreOwner(@NonNull View view) {
        // The view's own tag wins over any ancestor's.
        Object current = view.getTag(R.id.view_tree_view_model_store_owner);
        if (current != null)
            return (ViewModelStoreOwner) current;
        ViewParent parent = view.getParent();
        // Climbs to the first tagged ancestor, so the nearest owner wins. Stops at a null or
        // non-View parent.
        while (current == null && parent instanceof View) {
            current = ((View) parent).getTag(R.id.view_tree_view_model_store_owner);
            parent = parent.getParent();
        }
        // Null when nothing is tagged. A tag of another type throws ClassCastException.
        return (ViewModelStoreOwner) current;
    }

    /**
     * Sets the {@link ViewModelStoreOwner} associated with given {@link View}.
     *
     * @param view           the view to set to.
     * @param viewModelStore the {@link ViewModelStoreOwner} to associate with.
     */
    public static void setViewModelStoreOwner(@NonNull View view,
                                              @NonNull ViewModelStoreOwner viewModelStore) {
        // Replaces any earlier owner set on this view.
        view.setTag(R.id.view_tree_view_model_store_owner, viewModelStore);
    }
}
