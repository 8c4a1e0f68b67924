/*
 * Gives typed access to the fragment_investment_details_orders layout: a TabLayout, two
 * RecyclerViews and a TextView under a LinearLayout root. inflate builds the tree and passes it to
 * bind. bind looks each view up once, in the order ordersSelector, openOrdersList,
 * closedOrdersList, ordersEmpty. These signatures carry no nullness annotations, but bind still
 * never returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.miralio.investor.R;

/** View binding for fragment_investment_details_orders.xml: every bound view is required; bind throws on the first missing one. */
public final class FragmentInvestmentDetailsOrdersBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, so the root is reached only through the ViewBinding
   * contract.
   */
  private final LinearLayout rootView;
  public final TabLayout ordersSelector;
  /**
   * Two distinct RecyclerViews, each found by its own id, so each can hold its own adapter.
   */
  public final RecyclerView openOrdersList;
  public final RecyclerView closedOrdersList;
  public final TextView ordersEmpty;

  private FragmentInvestmentDetailsOrdersBinding(LinearLayout rootView, TabLayout ordersSelector, RecyclerView openOrdersList, RecyclerView closedOrdersList, TextView ordersEmpty) {
    this.rootView = rootView;
    this.ordersSelector = ordersSelector;
    this.openOrdersList = openOrdersList;
    this.closedOrdersList = closedOrdersList;
    this.ordersEmpty = ordersEmpty;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentInvestmentDetailsOrdersBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching, which leaves the caller to add
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  public static FragmentInvestmentDetailsOrdersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root; attached by hand after.
    View root = inflater.inflate(R.layout.fragment_investment_details_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInvestmentDetailsOrdersBinding bind(View rootView) {
    // Set before each lookup, so after a break it holds the id of the first view not found. When
    // all four are found it goes unused.
    int id;
    missingId: {
      id = R.id.ordersSelector;
      TabLayout ordersSelector = ViewBindings.findChildViewById(rootView, id);
      if (ordersSelector == null) {
        break missingId;
      }

      id = R.id.openOrdersList;
      RecyclerView openOrdersList = ViewBindings.findChildViewById(rootView, id);
      if (openOrdersList == null) {
        break missingId;
      }

      id = R.id.closedOrdersList;
      RecyclerView closedOrdersList = ViewBindings.findChildViewById(rootView, id);
      if (closedOrdersList == null) {
        break missingId;
      }

      id = R.id.ordersEmpty;
      TextView ordersEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ordersEmpty == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have succeeded.
      return new FragmentInvestmentDetailsOrdersBinding((LinearLayout) rootView, ordersSelector, openOrdersList, closedOrdersList, ordersEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
