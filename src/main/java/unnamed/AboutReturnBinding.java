/*
 * Gives typed access to the about_return layout: its root and three text views for the start text,
 * the end text and a details link. Both inflate overloads finish in bind. bind finds the views in
 * a fixed order and throws at the first one missing, so every field of a returned binding is set.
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
 * Holds the views of about_return. Every field is non-null once bind returns.
 */
public final class AboutReturnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView descriptionStart;

    @NonNull
    public final TextView descriptionEnd;

    @NonNull
    public final TextView linkMoreDetails;

    private AboutReturnBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionStart, @NonNull TextView descriptionEnd, @NonNull TextView linkMoreDetails) {
        this.rootView = rootView;
        this.descriptionStart = descriptionStart;
        this.descriptionEnd = descriptionEnd;
        this.linkMoreDetails = linkMoreDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutReturnBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root's layout params unresolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; a given parent only supplies the root's layout params, and
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.about_return, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view missing from the layout.
     */
    @NonNull
    public static AboutReturnBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so on a break it holds the ID of the first missing
        // view; for example, a layout lacking only descriptionEnd reports descriptionEnd, and
        // linkMoreDetails is never looked up.
        missingId: {
            id = R.id.descriptionStart;
            TextView descriptionStart = ViewBindings.findChildViewById(rootView, id);
            if (descriptionStart == null) {
                break missingId;
            }

            id = R.id.descriptionEnd;
            TextView descriptionEnd = ViewBindings.findChildViewById(rootView, id);
            if (descriptionEnd == null) {
                break missingId;
            }

            id = R.id.linkMoreDetails;
            TextView linkMoreDetails = ViewBindings.findChildViewById(rootView, id);
            if (linkMoreDetails == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other view type throws
            // ClassCastException.
            return new AboutReturnBinding((LinearLayout) rootView, descriptionStart, descriptionEnd, linkMoreDetails);
        }
        // Converts the ID to its resource name so the exception says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
