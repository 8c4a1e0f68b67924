/*
 * Gives typed access to the about_cumulative_return layout: its root and two text views. Both
 * inflate overloads end in bind, which looks the views up by ID and throws as soon as one is
 * missing. A binding therefore never holds an absent view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miralio.investor.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of about_cumulative_return. Every field is non-null once bind returns.
 */
public final class AboutCumulativeReturnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView linkMoreDetails;

    private AboutCumulativeReturnBinding(@NonNull LinearLayout rootView, @NonNull TextView description, @NonNull TextView linkMoreDetails) {
        this.rootView = rootView;
        this.description = description;
        this.linkMoreDetails = linkMoreDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutCumulativeReturnBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutCumulativeReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches during inflation; a non-null parent is used only to build the root's
        // layout params, and attaching happens below.
        View root = inflater.inflate(R.layout.about_cumulative_return, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view missing from the layout.
     */
    @NonNull
    public static AboutCumulativeReturnBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so after a break, id names the first view that was
        // not found.
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.linkMoreDetails;
            TextView linkMoreDetails = ViewBindings.findChildViewById(rootView, id);
            if (linkMoreDetails == null) {
                break missingId;
            }

            // The cast requires the given root to be a LinearLayout; any other view throws
            // ClassCastException.
            return new AboutCumulativeReturnBinding((LinearLayout) rootView, description, linkMoreDetails);
        }
        // Turns the numeric ID into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
