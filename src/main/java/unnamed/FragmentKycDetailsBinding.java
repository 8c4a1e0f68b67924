/*
 * Binds the fragment_kyc_details layout, resolving the root and fourteen required child views into
 * final fields. inflate inflates the layout using the parent only for layout params, attaches the
 * root separately when asked, and calls bind. bind looks up every child in field order within a
 * labeled block. A missing child breaks out with its ID still recorded, and that ID is reported by
 * resource name in a NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miralio.investor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, since the constructor is private, so no field is null in a
 * returned binding.
 */
public final class FragmentKycDetailsBinding implements ViewBinding {
    /**
     * Typed as FrameLayout so callers of getRoot need no cast; bind casts the inflated root to
     * this type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Declared as FloatingActionButton, so the view with this ID must be that class or a subclass,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FloatingActionButton progressBarIconView;

    @NonNull
    public final TextView progressBarTextView;

    @NonNull
    public final TextView statusTextView;

    /**
     * The six step views are separate required fields; removing any of them from the layout makes
     * bind throw.
     */
    @NonNull
    public final TextView stepEmail;

    @NonNull
    public final TextView stepIdentity;

    @NonNull
    public final TextView stepPersonalInfo;

    @NonNull
    public final TextView stepPhone;

    @NonNull
    public final TextView stepProfile;

    @NonNull
    public final TextView stepResidence;

    @NonNull
    public final TextView subTitleTextView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Private, so bind is its only caller, and bind passes only views it has found.
     */
    private FragmentKycDetailsBinding(@NonNull FrameLayout rootView,
                                      @NonNull MaterialButton actionButton,
                                      @NonNull ProgressBar progressBar,
                                      @NonNull FloatingActionButton progressBarIconView,
                                      @NonNull TextView progressBarTextView,
                                      @NonNull TextView statusTextView,
                                      @NonNull TextView stepEmail,
                                      @NonNull TextView stepIdentity,
                                      @NonNull TextView stepPersonalInfo,
                                      @NonNull TextView stepPhone,
                                      @NonNull TextView stepProfile,
                                      @NonNull TextView stepResidence,
                                      @NonNull TextView subTitleTextView,
                                      @NonNull TextView titleTextView,
                                      @NonNull androidx.appcompat.widget.Toolbar toolbar) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.progressBarIconView = progressBarIconView;
        this.progressBarTextView = progressBarTextView;
        this.statusTextView = statusTextView;
        this.stepEmail = stepEmail;
        this.stepIdentity = stepIdentity;
        this.stepPersonalInfo = stepPersonalInfo;
        this.stepPhone = stepPhone;
        this.stepProfile = stepProfile;
        this.stepResidence = stepResidence;
        this.subTitleTextView = subTitleTextView;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKycDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, leaving attachment and layout params to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKycDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root, which bind needs, rather than
        // the parent.
        View root = inflater.inflate(R.layout.fragment_kyc_details, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKycDetailsBinding bind(@NonNull View rootView) {
        // Kept outside the block so the exception path can name the last assigned ID, which is the
        // one that failed.
        int id;
        missingId:
        {
            // Lookups follow the order of the fields, and the first missing view stops the search,
            // so later missing views go unreported until that one is restored.
            id = R.id.actionButton;
            // findChildViewById searches the root's descendants for the ID and returns null when
            // none matches, which the check turns into a break.
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressBarIconView;
            FloatingActionButton progressBarIconView = ViewBindings.findChildViewById(rootView, id);
            if (progressBarIconView == null) {
                break missingId;
            }

            id = R.id.progressBarTextView;
            TextView progressBarTextView = ViewBindings.findChildViewById(rootView, id);
            if (progressBarTextView == null) {
                break missingId;
            }

            id = R.id.statusTextView;
            TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
            if (statusTextView == null) {
                break missingId;
            }

            id = R.id.stepEmail;
            TextView stepEmail = ViewBindings.findChildViewById(rootView, id);
            if (stepEmail == null) {
                break missingId;
            }

            id = R.id.stepIdentity;
            TextView stepIdentity = ViewBindings.findChildViewById(rootView, id);
            if (stepIdentity == null) {
                break missingId;
            }

            id = R.id.stepPersonalInfo;
            TextView stepPersonalInfo = ViewBindings.findChildViewById(rootView, id);
            if (stepPersonalInfo == null) {
                break missingId;
            }

            id = R.id.stepPhone;
            TextView stepPhone = ViewBindings.findChildViewById(rootView, id);
            if (stepPhone == null) {
                break missingId;
            }

            id = R.id.stepProfile;
            TextView stepProfile = ViewBindings.findChildViewById(rootView, id);
            if (stepProfile == null) {
                break missingId;
            }

            id = R.id.stepResidence;
            TextView stepResidence = ViewBindings.findChildViewById(rootView, id);
            if (stepResidence == null) {
                break missingId;
            }

            id = R.id.subTitleTextView;
            TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subTitleTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a missing child is reported
            // before a root that is not a FrameLayout causes ClassCastException.
            return new FragmentKycDetailsBinding((FrameLayout) rootView, actionButton, progressBar,
                    progressBarIconView, progressBarTextView, statusTextView, stepEmail,
                    stepIdentity, stepPersonalInfo, stepPhone, stepProfile, stepResidence,
                    subTitleTextView, titleTextView, toolbar);
        }
        // Reached only by a break; the numeric ID becomes its package:type/entry name, so the
        // message tells which view is absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
