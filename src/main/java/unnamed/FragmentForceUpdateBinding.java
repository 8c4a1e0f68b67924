/*
 * Inflates fragment_force_update and wraps its LinearLayout root and update button. Both inflate
 * overloads end in bind, which looks up the button and throws if the layout lacks it, so a
 * returned binding always holds a non-null btnUpdate.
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
 * View binding for fragment_force_update.
 */
public final class FragmentForceUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnUpdate;

  /**
   * Private, so bind is the only way to get an instance, and the non-null fields rest on its
   * check.
   */
  private FragmentForceUpdateBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnUpdate) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a given parent still supplies layout params while the view is
    // added by hand; a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForceUpdateBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception names the first one missing.
    int id;
    // A failed lookup breaks out of this labelled block to the single error path below, skipping
    // the return.
    missingId: {
      id = R.id.btnUpdate;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // The root cast assumes the layout's root element is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new FragmentForceUpdateBinding((LinearLayout) rootView, btnUpdate);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
