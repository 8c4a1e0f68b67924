/*
 * Binds the notifications-off settings view: a turn-on button, an icon, and title, subtitle and
 * button-description texts inside a ConstraintLayout root. inflate creates the tree from its
 * layout and passes the root to bind. bind looks up the five children by id in a fixed order and
 * throws a NullPointerException naming the first one missing. The root itself is exposed a second
 * time as viewNotificationsOff.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.investor.R;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewNotificationsSettingsOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNotificationsTurnOn;

  @NonNull
  public final ImageView ivNotifications;

  @NonNull
  public final TextView tvNotificationsButtonDesc;

  @NonNull
  public final TextView tvNotificationsSubtitle;

  @NonNull
  public final TextView tvNotificationsTitle;

  /**
   * Same object as the root, not a separate child.
   */
  @NonNull
  public final ConstraintLayout viewNotificationsOff;

  private ViewNotificationsSettingsOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNotificationsTurnOn, @NonNull ImageView ivNotifications,
      @NonNull TextView tvNotificationsButtonDesc, @NonNull TextView tvNotificationsSubtitle,
      @NonNull TextView tvNotificationsTitle, @NonNull ConstraintLayout viewNotificationsOff) {
    this.rootView = rootView;
    this.btnNotificationsTurnOn = btnNotificationsTurnOn;
    this.ivNotifications = ivNotifications;
    this.tvNotificationsButtonDesc = tvNotificationsButtonDesc;
    this.tvNotificationsSubtitle = tvNotificationsSubtitle;
    this.tvNotificationsTitle = tvNotificationsTitle;
    this.viewNotificationsOff = viewNotificationsOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationsSettingsOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationsSettingsOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns this layout's root rather than parent; it is
    // added by hand afterwards, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_notifications_settings_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationsSettingsOffBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out leaves id set to the view that was absent.
    missingId: {
      id = R.id.btnNotificationsTurnOn;
      MaterialButton btnNotificationsTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationsTurnOn == null) {
        break missingId;
      }

      id = R.id.ivNotifications;
      ImageView ivNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifications == null) {
        break missingId;
      }

      id = R.id.tvNotificationsButtonDesc;
      TextView tvNotificationsButtonDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsButtonDesc == null) {
        break missingId;
      }

      id = R.id.tvNotificationsSubtitle;
      TextView tvNotificationsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsSubtitle == null) {
        break missingId;
      }

      id = R.id.tvNotificationsTitle;
      TextView tvNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsTitle == null) {
        break missingId;
      }

      // Unlike the children, the root is cast rather than looked up, so a non-ConstraintLayout
      // root throws ClassCastException after the lookups succeed.
      ConstraintLayout viewNotificationsOff = (ConstraintLayout) rootView;

      return new ViewNotificationsSettingsOffBinding((ConstraintLayout) rootView,
          btnNotificationsTurnOn, ivNotifications, tvNotificationsButtonDesc,
          tvNotificationsSubtitle, tvNotificationsTitle, viewNotificationsOff);
    }
    // The numeric id is turned into its resource name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
