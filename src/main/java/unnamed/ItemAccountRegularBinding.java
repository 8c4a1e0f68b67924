/*
 * Holds the regular account row's four views, two icons and a title with a subtitle, next to its
 * ConstraintLayout root. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every instance comes from a successful lookup of all four ids.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.investor.R;

/**
 * Binds the item_account_regular layout, whose root must be a ConstraintLayout; every field is non-null once bind
 * returns.
 */
public final class ItemAccountRegularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView rightIconView;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Argument order follows bind's lookup order; iconView and rightIconView share a type, so
   * swapping them would compile and show each icon in the other's place.
   */
  private ItemAccountRegularBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView, @NonNull ImageView rightIconView, @NonNull TextView subTitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.rightIconView = rightIconView;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountRegularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only sets the root's layout parameters here; attaching happens below, once, when
    // the flag is true.
    View root = inflater.inflate(R.layout.item_account_regular, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountRegularBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // Lookups run icon, right icon, subtitle, title; with both subTitleView and titleView absent,
    // the break fires at the third lookup, so the message names only subTitleView.
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.rightIconView;
      ImageView rightIconView = ViewBindings.findChildViewById(rootView, id);
      if (rightIconView == null) {
        break missingId;
      }

      id = R.id.subTitleView;
      TextView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all four lookups return views; rootView is cast after that.
      return new ItemAccountRegularBinding((ConstraintLayout) rootView, iconView, rightIconView, subTitleView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
