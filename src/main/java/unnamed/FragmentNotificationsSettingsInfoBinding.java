/*
 * Gives typed access to the fragment_notifications_settings_info layout: two MaterialButtons under
 * a LinearLayout root. inflate creates the tree, and bind finds btnDontRemind and then btnTurnOn.
 * bind returns a binding only when both exist and throws otherwise.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.miralio.investor.R;

/**
 * View binding for fragment_notifications_settings_info.
 */
public final class FragmentNotificationsSettingsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDontRemind;

  @NonNull
  public final MaterialButton btnTurnOn;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentNotificationsSettingsInfoBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnDontRemind, @NonNull MaterialButton btnTurnOn) {
    this.rootView = rootView;
    this.btnDontRemind = btnDontRemind;
    this.btnTurnOn = btnTurnOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsSettingsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsSettingsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root, which bind needs, and
    // parent only supplies layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_notifications_settings_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsSettingsInfoBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception names the first one missing.
    int id;
    missingId: {
      id = R.id.btnDontRemind;
      MaterialButton btnDontRemind = ViewBindings.findChildViewById(rootView, id);
      if (btnDontRemind == null) {
        break missingId;
      }

      id = R.id.btnTurnOn;
      MaterialButton btnTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOn == null) {
        break missingId;
      }

      // Reached only when both buttons were found. A root of another type throws
      // ClassCastException here.
      return new FragmentNotificationsSettingsInfoBinding((LinearLayout) rootView, btnDontRemind, btnTurnOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
