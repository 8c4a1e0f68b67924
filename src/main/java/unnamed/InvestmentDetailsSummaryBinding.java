/*
 * Binds the investment summary screen: a NestedScrollView root holding a SkeletonLinearLayout and
 * two included layouts, the active and the history variants. bind finds each included view and
 * hands it to the binding class of that layout, so one call checks this level and the nested one.
 * Both variants are always bound together.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.investor.R;
import com.miralio.investor.presentation.common.view.skeleton.viewgroup.SkeletonLinearLayout;

/** View binding for investment_details_summary.xml: every bound view is required; bind throws on the first missing one. */
public final class InvestmentDetailsSummaryBinding implements ViewBinding {
  /**
   * The root must be a NestedScrollView, because bind casts to it.
   */
  private final NestedScrollView rootView;
  public final SkeletonLinearLayout investmentDetailsSummaryLayout;
  /**
   * Nested bindings are built in bind from the included views, so their fields are reached through
   * these without separate lookups.
   */
  public final InvestmentDetailsLayoutActiveBinding investmentDetailsLayoutActive;
  public final InvestmentDetailsLayoutHistoryBinding investmentDetailsLayoutHistory;

  private InvestmentDetailsSummaryBinding(NestedScrollView rootView, SkeletonLinearLayout investmentDetailsSummaryLayout, InvestmentDetailsLayoutActiveBinding investmentDetailsLayoutActive, InvestmentDetailsLayoutHistoryBinding investmentDetailsLayoutHistory) {
    this.rootView = rootView;
    this.investmentDetailsSummaryLayout = investmentDetailsSummaryLayout;
    this.investmentDetailsLayoutActive = investmentDetailsLayoutActive;
    this.investmentDetailsLayoutHistory = investmentDetailsLayoutHistory;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static InvestmentDetailsSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InvestmentDetailsSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root; attached by hand after.
    View root = inflater.inflate(R.layout.investment_details_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InvestmentDetailsSummaryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.investmentDetailsSummaryLayout;
      SkeletonLinearLayout investmentDetailsSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (investmentDetailsSummaryLayout == null) {
        break missingId;
      }

      // An included layout is first found as a plain View under its include id, then bound by its
      // own class.
      id = R.id.investmentDetailsLayoutActive;
      View investmentDetailsLayoutActiveView = ViewBindings.findChildViewById(rootView, id);
      if (investmentDetailsLayoutActiveView == null) {
        break missingId;
      }
      // If this nested bind throws, the history lookup below never runs.
      InvestmentDetailsLayoutActiveBinding investmentDetailsLayoutActive = InvestmentDetailsLayoutActiveBinding.bind(investmentDetailsLayoutActiveView);

      id = R.id.investmentDetailsLayoutHistory;
      View investmentDetailsLayoutHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (investmentDetailsLayoutHistoryView == null) {
        break missingId;
      }
      // InvestmentDetailsLayoutHistoryBinding.bind throws for a missing child of the included view
      // and casts it to LinearLayout, so a failure there names an id inside the history layout,
      // not investmentDetailsLayoutHistory.
      InvestmentDetailsLayoutHistoryBinding investmentDetailsLayoutHistory = InvestmentDetailsLayoutHistoryBinding.bind(investmentDetailsLayoutHistoryView);

      return new InvestmentDetailsSummaryBinding((NestedScrollView) rootView, investmentDetailsSummaryLayout, investmentDetailsLayoutActive, investmentDetailsLayoutHistory);
    }
    // Reached only by a break, with id set to the last id tried, which is the first missing one at
    // this level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
