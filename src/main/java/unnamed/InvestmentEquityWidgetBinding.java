/*
 * Binds the equity widget layout: three rows, each a label, a value text and a hint image, for
 * equity, return and financial result. inflate builds the tree, and bind collects the nine views
 * under the LinearLayout root into public fields. Lookups run in row order and stop at the first
 * missing id, so a binding exists only when all nine views were found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.investor.R;

/** View binding for investment_equity_widget.xml: every bound view is required; bind throws on the first missing one. */
public final class InvestmentEquityWidgetBinding implements ViewBinding {
  /**
   * Only the private constructor sets these fields, so every instance comes from bind with all
   * views present.
   */
  private final LinearLayout rootView;
  public final TextView tvInvestmentEquityLabel;
  public final TextView tvInvestmentEquity;
  public final ImageView investmentEquityHint;
  public final TextView tvReturnLabel;
  public final TextView tvReturn;
  public final ImageView returnHint;
  public final TextView tvFinResultLabel;
  public final TextView tvFinResult;
  public final ImageView finResultHint;

  /**
   * Takes views in the same order bind finds them; swapping two arguments of the same type, such
   * as two TextViews, would still compile but bind the wrong views.
   */
  private InvestmentEquityWidgetBinding(LinearLayout rootView, TextView tvInvestmentEquityLabel, TextView tvInvestmentEquity, ImageView investmentEquityHint, TextView tvReturnLabel, TextView tvReturn, ImageView returnHint, TextView tvFinResultLabel, TextView tvFinResult, ImageView finResultHint) {
    this.rootView = rootView;
    this.tvInvestmentEquityLabel = tvInvestmentEquityLabel;
    this.tvInvestmentEquity = tvInvestmentEquity;
    this.investmentEquityHint = investmentEquityHint;
    this.tvReturnLabel = tvReturnLabel;
    this.tvReturn = tvReturn;
    this.returnHint = returnHint;
    this.tvFinResultLabel = tvFinResultLabel;
    this.tvFinResult = tvFinResult;
    this.finResultHint = finResultHint;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static InvestmentEquityWidgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  public static InvestmentEquityWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root; attached by hand after.
    View root = inflater.inflate(R.layout.investment_equity_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView itself is never matched, because lookups search its children and their descendants;
   * if rootView is not a ViewGroup, no view is found and the label id is reported.
   */
  public static InvestmentEquityWidgetBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still set; for example, with tvReturn absent, the
    // equity row and tvReturnLabel pass, the break fires at the fifth lookup, and the message
    // names tvReturn.
    missingId: {
      id = R.id.tvInvestmentEquityLabel;
      TextView tvInvestmentEquityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentEquityLabel == null) {
        break missingId;
      }

      id = R.id.tvInvestmentEquity;
      TextView tvInvestmentEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentEquity == null) {
        break missingId;
      }

      id = R.id.investmentEquityHint;
      ImageView investmentEquityHint = ViewBindings.findChildViewById(rootView, id);
      if (investmentEquityHint == null) {
        break missingId;
      }

      id = R.id.tvReturnLabel;
      TextView tvReturnLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnLabel == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.returnHint;
      ImageView returnHint = ViewBindings.findChildViewById(rootView, id);
      if (returnHint == null) {
        break missingId;
      }

      id = R.id.tvFinResultLabel;
      TextView tvFinResultLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFinResultLabel == null) {
        break missingId;
      }

      id = R.id.tvFinResult;
      TextView tvFinResult = ViewBindings.findChildViewById(rootView, id);
      if (tvFinResult == null) {
        break missingId;
      }

      id = R.id.finResultHint;
      ImageView finResultHint = ViewBindings.findChildViewById(rootView, id);
      if (finResultHint == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a LinearLayout fails with
      // ClassCastException after all nine lookups succeed.
      return new InvestmentEquityWidgetBinding((LinearLayout) rootView, tvInvestmentEquityLabel, tvInvestmentEquity, investmentEquityHint, tvReturnLabel, tvReturn, returnHint, tvFinResultLabel, tvFinResult, finResultHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
