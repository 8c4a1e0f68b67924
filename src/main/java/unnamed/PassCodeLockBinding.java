/*
 * Binds the pass-code lock layout's views to typed fields. inflate inflates the layout and passes
 * its root to bind. bind looks up each required child by ID and throws a NullPointerException
 * naming the first one that is missing. The root doubles as clParent, and the progress holder is
 * wrapped in its own nested binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.investor.R;
import com.miralio.investor.presentation.lockscreen.IndicatorView;
import com.miralio.investor.presentation.lockscreen.PassKeyboardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PassCodeLockBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind casts the root rather than looking this view up by ID.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clParent;

    @androidx.annotation.NonNull
    public final IndicatorView indicator;

    @androidx.annotation.NonNull
    public final ImageView ivLogo;

    /**
     * Nested binding for the progress layout, built from the child view found by ID.
     */
    @androidx.annotation.NonNull
    public final LayoutProgressBinding layoutProgressHolder;

    @androidx.annotation.NonNull
    public final PassKeyboardView passKeyboard;

    private PassCodeLockBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
        @androidx.annotation.NonNull ConstraintLayout clParent,
        @androidx.annotation.NonNull IndicatorView indicator, @androidx.annotation.NonNull ImageView ivLogo,
        @androidx.annotation.NonNull LayoutProgressBinding layoutProgressHolder,
        @androidx.annotation.NonNull PassKeyboardView passKeyboard) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.indicator = indicator;
        this.ivLogo = ivLogo;
        this.layoutProgressHolder = layoutProgressHolder;
        this.passKeyboard = passKeyboard;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PassCodeLockBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PassCodeLockBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the view itself, so bind receives the layout
        // root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_pass_code_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PassCodeLockBinding bind(@androidx.annotation.NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type throws ClassCastException
            // instead of the missing-view error.
            ConstraintLayout clParent = (ConstraintLayout) rootView;
            id = R.id.indicator;
            IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.layoutProgressHolder;
            // Looked up as a plain View because its own children are bound separately by
            // LayoutProgressBinding.bind.
            View layoutProgressHolder = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgressHolder == null) {
                break missingId;
            }
            LayoutProgressBinding binding_layoutProgressHolder = LayoutProgressBinding.bind(layoutProgressHolder);

            id = R.id.passKeyboard;
            PassKeyboardView passKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (passKeyboard == null) {
                break missingId;
            }

            return new PassCodeLockBinding((ConstraintLayout) rootView, clParent, indicator, ivLogo,
                binding_layoutProgressHolder, passKeyboard);
        }
        // id still holds the ID of the lookup that failed, so the message names that view's
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
