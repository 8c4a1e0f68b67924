/*
 * Binds the notifications settings layout, which holds a frame, a progress bar, a toolbar and two
 * included layouts for the on and off states. bind checks the children in a fixed order and stops
 * at the first missing one. The root of each included layout is passed to that layout's own
 * binding class, so those fields hold nested bindings rather than views. inflate builds the view
 * tree and then always goes through bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.investor.R;

public final class FragmentNotificationsSettingsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout frameContent;
    @NonNull
    public final ViewNotificationsSettingsOffBinding includedNotificationsOff;
    @NonNull
    public final ViewNotificationsSettingsOnBinding includedNotificationsOn;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Toolbar toolbar;

    private FragmentNotificationsSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameContent, @NonNull ViewNotificationsSettingsOffBinding includedNotificationsOff, @NonNull ViewNotificationsSettingsOnBinding includedNotificationsOn, @NonNull ProgressBar progress, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.frameContent = frameContent;
        this.includedNotificationsOff = includedNotificationsOff;
        this.includedNotificationsOn = includedNotificationsOn;
        this.progress = progress;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentNotificationsSettingsBinding bind(@NonNull View rootView) {
        // Lookup order decides which view the error names: if both frameContent and toolbar are
        // missing, the message names frameContent.
        int id = R.id.frameContent;
        FrameLayout frameContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (frameContent != null) {
            id = R.id.includedNotificationsOff;
            // The include's root is fetched as a plain View because it is only passed on to the
            // included layout's binding.
            View includedNotificationsOff = ViewBindings.findChildViewById(rootView, id);
            if (includedNotificationsOff != null) {
                // The off binding is created before the on view is looked up, so it is built even
                // when a later lookup fails and the method throws.
                ViewNotificationsSettingsOffBinding bindingOff = ViewNotificationsSettingsOffBinding.bind(includedNotificationsOff);
                id = R.id.includedNotificationsOn;
                View includedNotificationsOn = ViewBindings.findChildViewById(rootView, id);
                if (includedNotificationsOn != null) {
                    ViewNotificationsSettingsOnBinding bindingOn = ViewNotificationsSettingsOnBinding.bind(includedNotificationsOn);
                    id = R.id.progress;
                    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (progress != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            // rootView is cast to ConstraintLayout only here, after every child
                            // was found.
                            return new FragmentNotificationsSettingsBinding((ConstraintLayout) rootView, frameContent, bindingOff, bindingOn, progress, toolbar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use the parent for layout
        // parameters, while the returned view stays the layout root that bind expects.
        View root = inflater.inflate(R.layout.fragment_notifications_settings, parent, false);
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
