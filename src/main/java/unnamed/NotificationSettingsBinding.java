/*
 * Binds the views of the item_notification_settings layout. inflate builds the view tree and hands
 * it to bind, which finds the on/off switch, description and title by id under a ConstraintLayout
 * root. bind fails with a NullPointerException naming the first one that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.investor.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationSettingsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final SwitchCompat switchTurnOnOff;

    public final TextView tvDescription;

    public final TextView tvTitle;

    private NotificationSettingsBinding(ConstraintLayout rootView, SwitchCompat switchTurnOnOff,
            TextView tvDescription, TextView tvTitle) {
        this.rootView = rootView;
        this.switchTurnOnOff = switchTurnOnOff;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static NotificationSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NotificationSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not passed to the inflater; the root is added to parent by hand
        // afterwards, so parent must be non-null when it is true.
        View root = inflater.inflate(R.layout.item_notification_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NotificationSettingsBinding bind(View rootView) {
        // Updated before each lookup so the code after the labelled block reports exactly the id
        // that failed.
        int id;
        missingId: {
            id = R.id.switch_turn_on_off;
            SwitchCompat switchTurnOnOff = ViewBindings.findChildViewById(rootView, id);
            if (switchTurnOnOff == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only when all three lookups succeed; the cast fails if the root is not a
            // ConstraintLayout.
            return new NotificationSettingsBinding((ConstraintLayout) rootView, switchTurnOnOff, tvDescription, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
