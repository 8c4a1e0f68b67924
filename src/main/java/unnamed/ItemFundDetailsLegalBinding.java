/*
 * View binding for the item_fund_details_legal layout, a LinearLayout root holding a link
 * container and a header text. inflate always inflates detached and attaches by hand if asked.
 * bind then looks each child up by ID and fails fast, naming the first one that is missing.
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

public final class ItemFundDetailsLegalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutPoaLink;

    @NonNull
    public final TextView tvHeaderLegal;

    private ItemFundDetailsLegalBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutPoaLink,
            @NonNull TextView tvHeaderLegal) {
        this.rootView = rootView;
        this.layoutPoaLink = layoutPoaLink;
        this.tvHeaderLegal = tvHeaderLegal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFundDetailsLegalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFundDetailsLegalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the view can be returned; a true attachToParent
        // needs a non-null parent, since addView is then called on it.
        View root = inflater.inflate(R.layout.item_fund_details_legal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemFundDetailsLegalBinding.bind(root);
    }

    @NonNull
    public static ItemFundDetailsLegalBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being looked up, so leaving the block reports exactly which view
        // was missing.
        missingId: {
            id = R.id.layoutPoaLink;
            LinearLayout layoutPoaLink = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPoaLink == null) {
                break missingId;
            }

            id = R.id.tvHeaderLegal;
            TextView tvHeaderLegal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderLegal == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new ItemFundDetailsLegalBinding((LinearLayout) rootView, layoutPoaLink,
                    tvHeaderLegal);
        }
        // getResourceName gives the full package:type/entry name, which is easier to diagnose than
        // a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
