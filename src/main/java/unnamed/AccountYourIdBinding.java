/*
 * Binds the views of the item_account_your_id layout into typed fields. inflate creates the view
 * tree and hands it to bind, which looks up each required child by id and either builds the
 * binding or fails. The root must be a ConstraintLayout, and the group, copy icon, shimmer and
 * user id text must all be present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.miralio.investor.R;
import com.miralio.investor.presentation.common.view.ShimmerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountYourIdBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Group grContent;

    public final ImageView ivCopy;

    public final ShimmerView shimmer;

    public final TextView tvUserId;

    private AccountYourIdBinding(ConstraintLayout rootView, Group grContent, ImageView ivCopy,
            ShimmerView shimmer, TextView tvUserId) {
        this.rootView = rootView;
        this.grContent = grContent;
        this.ivCopy = ivCopy;
        this.shimmer = shimmer;
        this.tvUserId = tvUserId;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AccountYourIdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the view is added to parent by hand
     * afterwards, so parent must be non-null when attachToParent is true.
     */
    public static AccountYourIdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_account_your_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AccountYourIdBinding bind(View rootView) {
        // Holds the id looked up most recently, so after a break it names the first child that was
        // not found, in lookup order.
        int id;
        missingId: {
            id = R.id.grContent;
            Group grContent = ViewBindings.findChildViewById(rootView, id);
            if (grContent == null) {
                break missingId;
            }
            id = R.id.ivCopy;
            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }
            id = R.id.shimmer;
            ShimmerView shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }
            id = R.id.tvUserId;
            TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed; the cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new AccountYourIdBinding((ConstraintLayout) rootView, grContent, ivCopy, shimmer, tvUserId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
