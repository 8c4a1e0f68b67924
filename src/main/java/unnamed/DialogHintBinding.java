/*
 * View binding for the dialog_hint layout: inflate creates the layout and passes its root to bind,
 * which finds eleven required child views by id and wraps them together with the root. bind throws
 * a NullPointerException naming the first id it cannot find, so a layout that drops or renames any
 * of these views fails at bind time rather than later, when a field is used.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.investor.R;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHintBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot; bind requires it to be a ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton btnFaqAction;

    @NonNull
    public final MaterialButton btnGotIt;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivWarning;

    @NonNull
    public final TextView tvAttentionMessage;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTextBold;

    @NonNull
    public final TextView tvTextGreyFrequency;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, after every view has been checked non-null.
     */
    private DialogHintBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnFaqAction,
            @NonNull MaterialButton btnGotIt, @NonNull ConstraintLayout clContent,
            @NonNull ImageView ivIcon, @NonNull ImageView ivWarning,
            @NonNull TextView tvAttentionMessage, @NonNull TextView tvSubtitle,
            @NonNull TextView tvText, @NonNull TextView tvTextBold,
            @NonNull TextView tvTextGreyFrequency, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnFaqAction = btnFaqAction;
        this.btnGotIt = btnGotIt;
        this.clContent = clContent;
        this.ivIcon = ivIcon;
        this.ivWarning = ivWarning;
        this.tvAttentionMessage = tvAttentionMessage;
        this.tvSubtitle = tvSubtitle;
        this.tvText = tvText;
        this.tvTextBold = tvTextBold;
        this.tvTextGreyFrequency = tvTextGreyFrequency;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and then adds the root itself, so root stays
        // the inflated view rather than the parent; parent must be non-null when attachToParent is
        // true, or addView throws.
        View root = inflater.inflate(R.layout.dialog_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHintBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches, so a break out of this labelled block leaves id
        // holding the missing view's id; the checks run in field order and stop at the first
        // failure.
        missingId: {
            id = R.id.btnFaqAction;
            MaterialButton btnFaqAction = ViewBindings.findChildViewById(rootView, id);
            if (btnFaqAction == null) {
                break missingId;
            }

            id = R.id.btnGotIt;
            MaterialButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
            if (btnGotIt == null) {
                break missingId;
            }

            id = R.id.clContent;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivWarning;
            ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
            if (ivWarning == null) {
                break missingId;
            }

            id = R.id.tvAttentionMessage;
            TextView tvAttentionMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvAttentionMessage == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tvTextBold;
            TextView tvTextBold = ViewBindings.findChildViewById(rootView, id);
            if (tvTextBold == null) {
                break missingId;
            }

            id = R.id.tvTextGreyFrequency;
            TextView tvTextGreyFrequency = ViewBindings.findChildViewById(rootView, id);
            if (tvTextGreyFrequency == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ScrollView.
            return new DialogHintBinding((ScrollView) rootView, btnFaqAction, btnGotIt, clContent,
                    ivIcon, ivWarning, tvAttentionMessage, tvSubtitle, tvText, tvTextBold,
                    tvTextGreyFrequency, tvTitle);
        }
        // Turns the numeric id into its full resource name for the message, which makes the
        // missing view identifiable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
