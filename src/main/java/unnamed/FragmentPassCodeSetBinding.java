/*
 * Binds the pass code set layout to a typed holder. It holds the root ConstraintLayout and the
 * indicator, the nested progress binding, the keyboard, the toolbar and the title. Both inflate
 * overloads funnel into bind. bind looks up each required child in a fixed order and stops at the
 * first one missing. It then throws a NullPointerException naming that view's resource ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.investor.R;
import com.miralio.investor.presentation.lockscreen.IndicatorView;
import com.miralio.investor.presentation.lockscreen.PassKeyboardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPassCodeSetBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The same object as the root, since bind casts the root view itself into this field.
     */
    public final ConstraintLayout contentView;

    public final IndicatorView indicator;

    /**
     * A nested binding for the progress layout, built by LayoutProgressBinding.bind from the view
     * found under layoutProgressHolder.
     */
    public final LayoutProgressBinding layoutProgressHolder;

    public final PassKeyboardView passKeyboard;

    public final Toolbar toolbar;

    public final TextView tvTitle;

    private FragmentPassCodeSetBinding(ConstraintLayout rootView, ConstraintLayout contentView, IndicatorView indicator, LayoutProgressBinding layoutProgressHolder, PassKeyboardView passKeyboard, Toolbar toolbar, TextView tvTitle) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.indicator = indicator;
        this.layoutProgressHolder = layoutProgressHolder;
        this.passKeyboard = passKeyboard;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentPassCodeSetBinding inflate(LayoutInflater inflater) {
        // No parent is given, so parent layout params aren't applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static FragmentPassCodeSetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so bind receives the inflated root rather than the parent;
        // when attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_pass_code_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPassCodeSetBinding bind(View rootView) {
        // The cast expects the layout root to be a ConstraintLayout; any other type throws
        // ClassCastException before any lookup.
        ConstraintLayout contentView = (ConstraintLayout) rootView;
        // i always holds the ID currently being looked up. If a lookup returns null, control falls
        // through to the throw with i still set to that ID. For example, if indicator is found but
        // layoutProgressHolder is not, i is R.id.layoutProgressHolder and the message names that
        // view.
        int i = R.id.indicator;
        IndicatorView indicator = (IndicatorView) ViewBindings.findChildViewById(rootView, R.id.indicator);
        if (indicator != null) {
            i = R.id.layoutProgressHolder;
            View view = ViewBindings.findChildViewById(rootView, R.id.layoutProgressHolder);
            if (view != null) {
                // Any failure inside the nested bind throws from there, not from the message
                // below.
                LayoutProgressBinding layoutProgressHolder = LayoutProgressBinding.bind(view);
                i = R.id.passKeyboard;
                PassKeyboardView passKeyboard = (PassKeyboardView) ViewBindings.findChildViewById(rootView, R.id.passKeyboard);
                if (passKeyboard != null) {
                    i = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        i = R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                        if (tvTitle != null) {
                            return new FragmentPassCodeSetBinding((ConstraintLayout) rootView, contentView, indicator, layoutProgressHolder, passKeyboard, toolbar, tvTitle);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored ID into a
        // readable name for the error.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
