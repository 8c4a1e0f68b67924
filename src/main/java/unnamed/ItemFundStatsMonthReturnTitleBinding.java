/*
 * Wraps item_fund_stats_month_return_title, a LinearLayout root holding one title TextView. The
 * inflate overloads load the layout and pass its root to bind. bind finds the title among the
 * root's descendants and throws when it is absent, so the field is never null on a returned
 * holder.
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
 * View binding for item_fund_stats_month_return_title.
 */
public final class ItemFundStatsMonthReturnTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fundStatsMonthReturnTitle;

  private ItemFundStatsMonthReturnTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView fundStatsMonthReturnTitle) {
    this.rootView = rootView;
    this.fundStatsMonthReturnTitle = fundStatsMonthReturnTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundStatsMonthReturnTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundStatsMonthReturnTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with the parent given so the parent's layout params still
    // apply. Attaching happens only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fund_stats_month_return_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundStatsMonthReturnTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fundStatsMonthReturnTitle;
      TextView fundStatsMonthReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundStatsMonthReturnTitle == null) {
        break missingId;
      }

      // The root is cast only after the title is found. A root that is not a LinearLayout
      // therefore fails with ClassCastException rather than the missing-id message.
      return new ItemFundStatsMonthReturnTitleBinding((LinearLayout) rootView, fundStatsMonthReturnTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
