/*
 * View binding for the registration password layout under a ConstraintLayout root with seven
 * required children: a continue button, a password field and its layout, a progress bar, a
 * toolbar, and step and title texts. inflate always inflates without attaching, adds the view
 * itself when asked, then calls bind. bind looks the children up in a fixed order and throws
 * naming the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.investor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRegistrationPasswordBinding implements ViewBinding {
    public final MaterialButton btnContinue;
    public final TextInputEditText etPassword;

    private final ConstraintLayout rootView;
    public final ProgressBar progress;
    public final TextInputLayout tilPassword;
    public final Toolbar toolbar;
    public final TextView tvStep;
    public final TextView tvTitle;

    /**
     * textView becomes tvStep and textView2 becomes tvTitle, matching the order in which bind
     * passes them.
     */
    private FragmentRegistrationPasswordBinding(ConstraintLayout constraintLayout, MaterialButton btnContinue, TextInputEditText etPassword, ProgressBar progress, TextInputLayout tilPassword, Toolbar toolbar, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.btnContinue = btnContinue;
        this.etPassword = etPassword;
        this.progress = progress;
        this.tilPassword = tilPassword;
        this.toolbar = toolbar;
        this.tvStep = textView;
        this.tvTitle = textView2;
    }

    @Override
    // unnamed.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentRegistrationPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRegistrationPasswordBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflating with false and attaching separately keeps the returned view as the layout root
        // rather than the parent.
        View view = inflater.inflate(R.layout.fragment_registration_password, viewGroup, false);
        if (attachToRoot) {
            // viewGroup must be non-null whenever attachToRoot is true.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static FragmentRegistrationPasswordBinding bind(View view) {
        // i always holds the ID of the lookup about to run, so when the nesting falls through it
        // names the first missing view; e.g. if btnContinue and etPassword are found but progress
        // is not, i is R.id.progress.
        int i = R.id.btnContinue;
        MaterialButton btnContinue = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnContinue);
        if (btnContinue != null) {
            i = R.id.etPassword;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.etPassword);
            if (textInputEditText != null) {
                i = R.id.progress;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                if (progressBar != null) {
                    i = R.id.tilPassword;
                    TextInputLayout tilPassword = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.tilPassword);
                    if (tilPassword != null) {
                        i = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            i = R.id.tvStep;
                            TextView tvStep = (TextView) ViewBindings.findChildViewById(view, R.id.tvStep);
                            if (tvStep != null) {
                                i = R.id.tvTitle;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                if (tvTitle != null) {
                                    // Reached only when all seven lookups succeed; the cast
                                    // assumes a ConstraintLayout root.
                                    return new FragmentRegistrationPasswordBinding((ConstraintLayout) view, btnContinue, textInputEditText, progressBar, tilPassword, toolbar, tvStep, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName makes the failing ID readable in the message.
        String missingId = view.getResources().getResourceName(i);
        // A missing view surfaces as a NullPointerException, so callers handling layout mismatches
        // must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
