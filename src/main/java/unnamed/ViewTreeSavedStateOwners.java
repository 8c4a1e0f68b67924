package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.savedstate.R;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Helper functions for storing a {@link SavedStateRegistryOwner} in a View's tag and
 * looking it up from the View or its parents.
 */
public final class ViewTreeSavedStateOwners {
    private ViewTreeSavedStateOwners() {
        // No instances
    }

    /**
     * Retrieve the {@link SavedStateRegistryOwner} registered for <var>view</var>,
     * or for the nearest parent View that has one.
     *
     * @param view View to retrieve the SavedStateRegistryOwner from.
     * @return The SavedStateRegistryOwner for the given view, or {@code null} if none is set.
     */
    @Nullable
    public static SavedStateRegistryOwner getSavedStateOwner(@NonNull View view) {
        // A tag under this key that is not a SavedStateRegistryOwner throws ClassCastException
        // here.
        SavedStateRegistryOwner savedStateRegistryOwner =
                (SavedStateRegistryOwner) view.getTag(R.id.view_tree_saved_state_registry_owner);
        if (savedStateRegistryOwner != null) {
            return savedStateRegistryOwner;
        }
        ViewParent parent = view.getParent();
        // This walks up through View parents only and stops at the first owner found, so the
        // nearest one wins. It returns null once a parent is null or not a View.
        while (savedStateRegistryOwner == null && parent instanceof View) {
            final View parentView = (View) parent;
            savedStateRegistryOwner = (SavedStateRegistryOwner) parentView.getTag(
                    R.id.view_tree_saved_state_registry_owner);
            parent = parentView.getParent();
        }
        return savedStateRegistryOwner;
    }

    /**
     * Sets the {@link SavedStateRegistryOwner} associated with the given View.
     *
     * @param view The view.
     * @param savedStateRegistryOwner The owner to associate with the view.
     */
    public static void setSavedStateOwner(@NonNull View view,
            @Nullable SavedStateRegistryOwner savedStateRegistryOwner) {
        // Passing null clears this view's owner, so later lookups fall through to its parents.
        view.setTag(R.id.view_tree_saved_state_registry_owner, savedStateRegistryOwner);
    }
}
