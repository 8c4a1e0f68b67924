/*
 * Binds the arrow image and title text of arrow_button. inflate adds the layout's children
 * straight into the given parent and then binds against that parent. The parent therefore becomes
 * the binding's root and must not be null. bind looks up each view by id and returns a binding
 * only when both exist.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.miralio.investor.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of arrow_button, a merge layout: it is always inflated into its parent, which
 * becomes the root.
 */
public final class ArrowButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView title;

    private ArrowButtonBinding(@NonNull View rootView, @NonNull ImageView arrow, @NonNull TextView title) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ArrowButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches to parent, which a merge layout needs; the children
        // join parent directly, with no root of their own.
        inflater.inflate(R.layout.arrow_button, parent);
        return bind(parent);
    }

    /**
     * Throws NullPointerException naming the first view missing from the layout.
     */
    @NonNull
    public static ArrowButtonBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks past the constructor while id still holds the view
        // that was searched for.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is kept as a plain View with no cast, since it is the caller's own parent.
            return new ArrowButtonBinding(rootView, arrow, title);
        }
        // Turns the int id into its package:id/name resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
