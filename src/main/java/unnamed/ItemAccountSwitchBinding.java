/*
 * Holds the switch account row's icon, title and SwitchCompat value next to its ConstraintLayout
 * root. inflate builds the layout, attaches it only on request and hands the root to bind, which
 * makes the binding only after all three views are found under it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.investor.R;

/**
 * Binds the item_account_switch layout, whose root must be a ConstraintLayout; every field is non-null once bind
 * returns.
 */
public final class ItemAccountSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  /**
   * The switch is a public field, so any listener or checked state set on it acts directly on the
   * inflated view.
   */
  @NonNull
  public final SwitchCompat valueView;

  private ItemAccountSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull SwitchCompat valueView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached with the parent given keeps layout parameters for that parent; addView
    // below needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_account_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSwitchBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // Order is icon, title, switch; for example, if only valueView is absent, the first two
    // lookups pass and the message names valueView.
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.valueView;
      SwitchCompat valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // All three views are non-null by now; the root cast throws ClassCastException if the layout
      // root is another type.
      return new ItemAccountSwitchBinding((ConstraintLayout) rootView, iconView, titleView, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
