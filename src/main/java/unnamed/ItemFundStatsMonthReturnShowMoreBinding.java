/*
 * Wraps the item_fund_stats_month_return_show_more layout, whose root is itself a TextView with no
 * children to look up. bind therefore only checks the root for null and casts it. Both inflate
 * overloads end in that bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.investor.R;

/**
 * View binding for item_fund_stats_month_return_show_more.
 */
public final class ItemFundStatsMonthReturnShowMoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemFundStatsMonthReturnShowMoreBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundStatsMonthReturnShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundStatsMonthReturnShowMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fund_stats_month_return_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundStatsMonthReturnShowMoreBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java. Without this check a null root would be stored, and getRoot
    // would break its non-null promise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other view type fails here with ClassCastException.
    return new ItemFundStatsMonthReturnShowMoreBinding((TextView) rootView);
  }
}
