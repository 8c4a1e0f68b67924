/*
 * Binds the debug menu layout: inflate creates the view tree and bind resolves each required child
 * by ID into a final field, so callers get typed views from one object. The inflate overloads
 * always inflate without attaching, add the root to the parent themselves when asked, and then
 * delegate to bind. bind checks the children in a fixed order inside a labeled block. The first
 * one not found breaks out, and its ID is turned into a resource name for the exception message.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.investor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Layout Debug menu
 */
public final class FragmentDebugMenuBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as contentView because bind passes the root for
     * both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnSaveAndRestart;

    @NonNull
    public final ConstraintLayout contentView;

    @NonNull
    public final TextInputEditText etBaseUrl;

    @NonNull
    public final TextInputLayout tilBaseUrl;

    @NonNull
    public final TextInputLayout tilFeatureStands;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final AutoCompleteTextView tvFeatureStandItems;

    @NonNull
    public final TextView tvTitle;

    private FragmentDebugMenuBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull MaterialButton btnSaveAndRestart,
                                     @NonNull ConstraintLayout contentView,
                                     @NonNull TextInputEditText etBaseUrl,
                                     @NonNull TextInputLayout tilBaseUrl,
                                     @NonNull TextInputLayout tilFeatureStands,
                                     @NonNull androidx.appcompat.widget.Toolbar toolbar,
                                     @NonNull AutoCompleteTextView tvFeatureStandItems,
                                     @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnSaveAndRestart = btnSaveAndRestart;
        this.contentView = contentView;
        this.etBaseUrl = etBaseUrl;
        this.tilBaseUrl = tilBaseUrl;
        this.tilFeatureStands = tilFeatureStands;
        this.toolbar = toolbar;
        this.tvFeatureStandItems = tvFeatureStandItems;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDebugMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned unattached and its layout params are not generated
        // against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDebugMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so it can supply layout params for the
        // root, while the call still returns the root itself rather than the parent.
        View root = inflater.inflate(R.layout.fragment_debug_menu, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDebugMenuBinding bind(@NonNull View rootView) {
        // Declared outside the block so that, after a break, it still holds the ID of the view
        // whose lookup failed.
        int id;
        missingId:
        {
            // Only the first missing view is reported, even when several are absent. The root cast
            // runs after this lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException only once this button has been found.
            id = R.id.btnSaveAndRestart;
            MaterialButton btnSaveAndRestart = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveAndRestart == null) {
                break missingId;
            }

            // The root layout doubles as the content view
            ConstraintLayout contentView = (ConstraintLayout) rootView;

            id = R.id.etBaseUrl;
            TextInputEditText etBaseUrl = ViewBindings.findChildViewById(rootView, id);
            if (etBaseUrl == null) {
                break missingId;
            }

            id = R.id.tilBaseUrl;
            TextInputLayout tilBaseUrl = ViewBindings.findChildViewById(rootView, id);
            if (tilBaseUrl == null) {
                break missingId;
            }

            id = R.id.tilFeatureStands;
            TextInputLayout tilFeatureStands = ViewBindings.findChildViewById(rootView, id);
            if (tilFeatureStands == null) {
                break missingId;
            }

            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvFeatureStandItems;
            AutoCompleteTextView tvFeatureStandItems = ViewBindings.findChildViewById(rootView, id);
            if (tvFeatureStandItems == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Every lookup succeeded by this point, so every field is non-null.
            return new FragmentDebugMenuBinding(contentView, btnSaveAndRestart, contentView, etBaseUrl,
                    tilBaseUrl, tilFeatureStands, toolbar, tvFeatureStandItems, tvTitle);
        }
        // Reached only by a break; getResourceName gives the package:type/entry form of the
        // failing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
