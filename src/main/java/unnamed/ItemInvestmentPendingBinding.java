/*
 * Wraps the item_investment_pending layout, whose single view is the root, so there are no child
 * lookups. Both inflate overloads end in bind, which checks the root for null and casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.miralio.investor.R;

/**
 * Binds the item_investment_pending layout, whose root must be a TextView.
 */
public final class ItemInvestmentPendingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemInvestmentPendingBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestmentPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestmentPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_investment_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestmentPendingBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null root out of the holder and
    // keeps getRoot non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of another view type fails here with ClassCastException.
    return new ItemInvestmentPendingBinding((TextView) rootView);
  }
}
