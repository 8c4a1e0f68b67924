/*
 * Binds the fund search layout to typed view fields. Each inflate overload inflates the layout
 * without attaching it, adds the root to the parent on request and passes the root to bind. bind
 * looks up every required child by id and builds the binding only when all of them are found;
 * otherwise it throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.investor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentFundSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton btnSearch;
    @NonNull
    public final ConstraintLayout contentView;
    @NonNull
    public final TextInputEditText etSearch;
    @NonNull
    public final TextInputLayout tilSearch;

    private FragmentFundSearchBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSearch, @NonNull ConstraintLayout contentView, @NonNull TextInputEditText etSearch, @NonNull TextInputLayout tilSearch) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.contentView = contentView;
        this.etSearch = etSearch;
        this.tilSearch = tilSearch;
    }

    @NonNull
    public static FragmentFundSearchBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so when a check fails the exception below names
        // that exact view.
        int id = R.id.btnSearch;
        MaterialButton btnSearch = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (btnSearch != null) {
            // contentView is the root view itself rather than a child lookup, so it cannot be
            // missing and is the same view getRoot returns.
            ConstraintLayout contentView = (ConstraintLayout) rootView;
            id = R.id.etSearch;
            TextInputEditText etSearch = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (etSearch != null) {
                id = R.id.tilSearch;
                TextInputLayout tilSearch = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                if (tilSearch != null) {
                    return new FragmentFundSearchBinding((ConstraintLayout) rootView, btnSearch, contentView, etSearch, tilSearch);
                }
            }
        }
        // Reached only when a lookup returned null; the numeric id is turned into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentFundSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFundSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_fund_search, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
