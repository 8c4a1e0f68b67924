/*
 * Holds the sign-out account item's LinearLayout root and its one subtitle TextView. inflate
 * builds the layout unattached, attaches it only when asked, and passes the root to bind, which
 * makes the binding only if the subtitle is found under that root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.investor.R;

/**
 * Binds the item_account_signout layout, whose root must be a LinearLayout; every field is non-null once bind
 * returns.
 */
public final class ItemAccountSignoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subTitleView;

  /**
   * Private, so bind is the only way to get an instance, and bind passes subTitleView only after
   * finding it.
   */
  private ItemAccountSignoutBinding(@NonNull LinearLayout rootView, @NonNull TextView subTitleView) {
    this.rootView = rootView;
    this.subTitleView = subTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSignoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSignoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout parameters; a true attachToParent with a null
    // parent throws at addView below.
    View root = inflater.inflate(R.layout.item_account_signout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSignoutBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // With a single lookup, a miss always reports subTitleView.
    missingId: {
      id = R.id.subTitleView;
      TextView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout and is tried only after the subtitle is
      // found.
      return new ItemAccountSignoutBinding((LinearLayout) rootView, subTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
