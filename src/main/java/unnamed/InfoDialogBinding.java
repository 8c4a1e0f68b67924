/*
 * Typed access to info_dialog's title, text, icon and two buttons. Only the three-argument inflate
 * exists, so callers always state a parent, possibly null, and whether to attach. bind looks up
 * btnNegative, btnPositive, ivIcon, tvText and tvTitle in that order and returns a binding only
 * when all five exist.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.investor.R;

/**
 * View binding for info_dialog.
 */
public final class InfoDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnNegative;
    @NonNull
    public final Button btnPositive;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvTitle;

    private InfoDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNegative, @NonNull Button btnPositive,
            @NonNull ImageView ivIcon, @NonNull TextView tvText, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.ivIcon = ivIcon;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the dialog layout's root, which bind expects.
        View root = inflater.inflate(R.layout.info_dialog, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoDialogBinding bind(@NonNull View rootView) {
        // Set before each lookup so that after a miss it names the view that was not found.
        int id;
        missingId: {
            id = R.id.btnNegative;
            // Lookups search below the root only; a root with no children finds nothing and
            // reports btnNegative.
            Button btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }
            id = R.id.btnPositive;
            Button btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            // Example: if tvText is missing, three lookups succeed, this fourth fails, tvTitle is
            // never searched, and the message ends with tvText's resource name.
            if (tvText == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Cast to LinearLayout; a root of another class throws ClassCastException.
            return new InfoDialogBinding((LinearLayout) rootView, btnNegative, btnPositive, ivIcon, tvText, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
