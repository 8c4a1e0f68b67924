/*
 * Wraps an inflated item_fund_stats_month_return layout, a LinearLayout root holding a title
 * TextView and a value TextView, so callers reach both children through final fields. Both inflate
 * overloads end in bind, and bind can also wrap a view inflated elsewhere. bind finds the two
 * children in a fixed order and builds the holder only when both exist. Otherwise it throws,
 * naming the first missing id.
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
 * View binding for item_fund_stats_month_return.
 */
public final class ItemFundStatsMonthReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fundStatsMonthReturnTitle;

  @NonNull
  public final TextView fundStatsMonthReturnValue;

  private ItemFundStatsMonthReturnBinding(@NonNull LinearLayout rootView, @NonNull TextView fundStatsMonthReturnTitle, @NonNull TextView fundStatsMonthReturnValue) {
    this.rootView = rootView;
    this.fundStatsMonthReturnTitle = fundStatsMonthReturnTitle;
    this.fundStatsMonthReturnValue = fundStatsMonthReturnValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundStatsMonthReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundStatsMonthReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it supplies layout params without gaining
    // the view. Adding happens only in the next step, when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_fund_stats_month_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundStatsMonthReturnBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id on the lookup that failed. If the title is found but the value is
    // not, id is R.id.fundStatsMonthReturnValue and the message gives its resource name.
    missingId: {
      id = R.id.fundStatsMonthReturnTitle;
      TextView fundStatsMonthReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundStatsMonthReturnTitle == null) {
        break missingId;
      }

      id = R.id.fundStatsMonthReturnValue;
      TextView fundStatsMonthReturnValue = ViewBindings.findChildViewById(rootView, id);
      if (fundStatsMonthReturnValue == null) {
        break missingId;
      }

      return new ItemFundStatsMonthReturnBinding((LinearLayout) rootView, fundStatsMonthReturnTitle, fundStatsMonthReturnValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
