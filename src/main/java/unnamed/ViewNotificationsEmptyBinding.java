/*
 * Binds a layout whose only bound view is its LinearLayout root, so bind looks up no children.
 * inflate inflates without attaching, adds the root to the parent when asked, and wraps it through
 * bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miralio.investor.R;
import androidx.viewbinding.ViewBinding;


/**
 * View is shown when a user has no Notifications.
 */
public final class ViewNotificationsEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ViewNotificationsEmptyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNotificationsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNotificationsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_notifications_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNotificationsEmptyBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so this check makes a null root fail here with the
        // name rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException.
        return new ViewNotificationsEmptyBinding((LinearLayout) rootView);
    }
}
