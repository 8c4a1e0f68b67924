/*
 * View binding for the item_country_group layout, whose root is itself a TextView, so the binding
 * holds only that root. inflate creates the view unattached, adds it to the parent if asked, then
 * calls bind, which casts the root to TextView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miralio.investor.R;
import androidx.viewbinding.ViewBinding;


public final class ItemCountryGroupBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemCountryGroupBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still applies the parent's layout params, and addView below does the
    // attaching; passing true would make inflate return the parent instead of the item.
    View root = inflater.inflate(R.layout.item_country_group, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryGroupBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    return new ItemCountryGroupBinding((TextView) rootView);
  }
}
