/*
 * View binding for the contacts layout under a LinearLayout root. Its required children are a
 * nested bottom-sheet binding and a contacts text view. inflate always inflates without attaching,
 * adds the view itself when asked, then calls bind. bind resolves the children and throws naming
 * the first missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miralio.investor.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentContactsBinding implements ViewBinding {
    public final StyledBottomSheetBinding bottomSheetLayout;
    private final LinearLayout rootView;
    public final TextView tvContacts;

    private FragmentContactsBinding(LinearLayout rootView, StyledBottomSheetBinding bottomSheetLayout, TextView tvContacts) {
        this.rootView = rootView;
        this.bottomSheetLayout = bottomSheetLayout;
        this.tvContacts = tvContacts;
    }

    @Override
    // unnamed.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentContactsBinding inflate(LayoutInflater inflater) {
        // Inflates standalone with no parent, so no parent layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    public static FragmentContactsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView attaches the view once; passing true would make
        // inflate return the parent instead of the layout root that bind needs.
        View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentContactsBinding bind(View rootView) {
        // id tracks the lookup that failed, for the error message; it starts at the bottom sheet
        // and moves to tvContacts once that is the view missing.
        int id = R.id.bottomSheetLayout;
        View bottomSheetLayout = ViewBindings.findChildViewById(rootView, R.id.bottomSheetLayout);
        if (bottomSheetLayout != null) {
            StyledBottomSheetBinding bindBindBottomSheetView = StyledBottomSheetBinding.bind(bottomSheetLayout);
            TextView tvContacts = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvContacts);
            if (tvContacts != null) {
                // The cast assumes the layout root is a LinearLayout.
                return new FragmentContactsBinding((LinearLayout) rootView, bindBindBottomSheetView, tvContacts);
            }
            id = R.id.tvContacts;
        }
        // Turns the numeric ID into its resource name in package:type/entry form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
