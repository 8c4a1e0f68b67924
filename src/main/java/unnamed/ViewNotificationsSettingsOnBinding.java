/*
 * Binds a layout whose root is itself a RecyclerView, so the binding holds only that root and has
 * no child views to look up.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.miralio.investor.R;

/**
 * View binding for view_notifications_settings_on.
 */
public final class ViewNotificationsSettingsOnBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ViewNotificationsSettingsOnBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationsSettingsOnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the root's XML attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationsSettingsOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the RecyclerView root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_notifications_settings_on, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationsSettingsOnBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the per-id lookups of other bindings; a null root fails
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the view given is not a RecyclerView.
    return new ViewNotificationsSettingsOnBinding((RecyclerView) rootView);
  }
}
