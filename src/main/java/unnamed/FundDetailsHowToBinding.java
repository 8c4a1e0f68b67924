/*
 * View binding for the item_fund_details_how_to layout, exposing its LinearLayout root and three
 * required child views. Both inflate overloads end in bind, which looks up each child by ID in a
 * fixed order and returns a binding only when all three are found. Otherwise it throws, naming the
 * first missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miralio.investor.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FundDetailsHowToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerManager;

  @NonNull
  public final TextView fundDetailsHowToStartDescription;

  @NonNull
  public final TextView tvTitle;

  private FundDetailsHowToBinding(@NonNull LinearLayout rootView, @NonNull View dividerManager,
      @NonNull TextView fundDetailsHowToStartDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerManager = dividerManager;
    this.fundDetailsHowToStartDescription = fundDetailsHowToStartDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundDetailsHowToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundDetailsHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand. Inflating with attach set to true
    // would return the parent instead of the item's own root, which bind needs.
    View root = inflater.inflate(R.layout.item_fund_details_how_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundDetailsHowToBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so after a break it names the view that was not
    // found.
    missingId: {
      id = R.id.dividerManager;
      View dividerManager = ViewBindings.findChildViewById(rootView, id);
      if (dividerManager == null) {
        break missingId;
      }

      id = R.id.fundDetailsHowToStartDescription;
      TextView fundDetailsHowToStartDescription = ViewBindings.findChildViewById(rootView, id);
      if (fundDetailsHowToStartDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FundDetailsHowToBinding((LinearLayout) rootView, dividerManager,
          fundDetailsHowToStartDescription, tvTitle);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
