/*
 * Binds the cumulative_return_disclaimer layout, whose root is a LinearLayout. inflate creates it,
 * optionally adds it to a parent, and passes it to bind, which does no child lookups and so never
 * throws for an absent view.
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
 * Holds the views of cumulative_return_disclaimer. The layout has no views the code looks up.
 */
public final class CumulativeReturnDisclaimerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private CumulativeReturnDisclaimerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CumulativeReturnDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CumulativeReturnDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Given a parent, the inflater uses it only for the root's layout params.
        View root = inflater.inflate(R.layout.cumulative_return_disclaimer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CumulativeReturnDisclaimerBinding bind(@NonNull View rootView) {
        // The only check is this cast: a root that is not a LinearLayout throws
        // ClassCastException.
        return new CumulativeReturnDisclaimerBinding((LinearLayout) rootView);
    }
}
