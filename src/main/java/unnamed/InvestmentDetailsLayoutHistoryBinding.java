/*
 * Binds the inflated investment history layout. inflate creates the view tree, and bind looks up
 * its five summary widgets under the root and returns them as public fields next to the
 * LinearLayout root. Every lookup must succeed, so a layout that lacks one of the ids fails at
 * bind rather than later, when a field is used. An instance holds only references to views that
 * already exist and keeps no other state.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.investor.R;
import com.miralio.investor.presentation.investment.details.summary.InvestmentDetailsWidget;
import com.miralio.investor.presentation.investment.details.summary.InvestmentFinResultWidget;
import com.miralio.investor.presentation.investment.details.summary.InvestmentHelpWidget;
import com.miralio.investor.presentation.investment.details.summary.InvestmentHistoryWidget;
import com.miralio.investor.presentation.investment.details.summary.InvestmentTermsWidget;

/** View binding for investment_details_layout_history.xml: every bound view is required; bind throws on the first missing one. */
public final class InvestmentDetailsLayoutHistoryBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's root must be a LinearLayout or bind throws
   * ClassCastException.
   */
  private final LinearLayout rootView;
  public final InvestmentFinResultWidget investmentFinResultWidget;
  public final InvestmentDetailsWidget investmentDetailsHistoryWidget;
  public final InvestmentHistoryWidget investmentHistoryWidget;
  public final InvestmentTermsWidget investmentTermsWidget;
  public final InvestmentHelpWidget investmentHelpWidget;

  private InvestmentDetailsLayoutHistoryBinding(LinearLayout rootView, InvestmentFinResultWidget investmentFinResultWidget, InvestmentDetailsWidget investmentDetailsHistoryWidget, InvestmentHistoryWidget investmentHistoryWidget, InvestmentTermsWidget investmentTermsWidget, InvestmentHelpWidget investmentHelpWidget) {
    this.rootView = rootView;
    this.investmentFinResultWidget = investmentFinResultWidget;
    this.investmentDetailsHistoryWidget = investmentDetailsHistoryWidget;
    this.investmentHistoryWidget = investmentHistoryWidget;
    this.investmentTermsWidget = investmentTermsWidget;
    this.investmentHelpWidget = investmentHelpWidget;
  }

  /**
   * Returns the narrower LinearLayout type, so callers need no cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static InvestmentDetailsLayoutHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InvestmentDetailsLayoutHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root; attached by hand after.
    View root = inflater.inflate(R.layout.investment_details_layout_history, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it; the one-argument
    // inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched beneath rootView, not rootView itself, so the root's own id is never
   * matched; a root that is not a ViewGroup makes the first lookup fail.
   */
  public static InvestmentDetailsLayoutHistoryBinding bind(View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block leaves it set to the
    // first missing view; for example, if the terms widget is absent, the first three lookups
    // pass, the error names investmentTermsWidget, and the help widget is never checked.
    missingId: {
      id = R.id.investmentFinResultWidget;
      InvestmentFinResultWidget investmentFinResultWidget = ViewBindings.findChildViewById(rootView, id);
      if (investmentFinResultWidget == null) {
        break missingId;
      }

      id = R.id.investmentDetailsHistoryWidget;
      InvestmentDetailsWidget investmentDetailsHistoryWidget = ViewBindings.findChildViewById(rootView, id);
      if (investmentDetailsHistoryWidget == null) {
        break missingId;
      }

      id = R.id.investmentHistoryWidget;
      InvestmentHistoryWidget investmentHistoryWidget = ViewBindings.findChildViewById(rootView, id);
      if (investmentHistoryWidget == null) {
        break missingId;
      }

      id = R.id.investmentTermsWidget;
      InvestmentTermsWidget investmentTermsWidget = ViewBindings.findChildViewById(rootView, id);
      if (investmentTermsWidget == null) {
        break missingId;
      }

      id = R.id.investmentHelpWidget;
      InvestmentHelpWidget investmentHelpWidget = ViewBindings.findChildViewById(rootView, id);
      if (investmentHelpWidget == null) {
        break missingId;
      }

      return new InvestmentDetailsLayoutHistoryBinding((LinearLayout) rootView, investmentFinResultWidget, investmentDetailsHistoryWidget, investmentHistoryWidget, investmentTermsWidget, investmentHelpWidget);
    }
    // getResourceName gives the package-qualified name of the id, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
