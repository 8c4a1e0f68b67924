/*
 * Typed access to the fourteen views of investment_details_layout_active: six custom widgets, two
 * buttons, three text views, a plain View and two Groups. inflate creates the layout and bind
 * resolves each id in declaration order, returning a binding that holds all of them or throwing
 * NullPointerException for the first absent one. The private constructor stores the references
 * unchecked, so bind is the only path that guarantees they are non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.miralio.investor.R;
import com.miralio.investor.presentation.investment.details.summary.InvestmentDetailsWidget;
import com.miralio.investor.presentation.investment.details.summary.InvestmentEquityWidget;
import com.miralio.investor.presentation.investment.details.summary.InvestmentHelpWidget;
import com.miralio.investor.presentation.investment.details.summary.InvestmentHistoryWidget;
import com.miralio.investor.presentation.investment.details.summary.InvestmentPendingWidget;
import com.miralio.investor.presentation.investment.details.summary.InvestmentTermsWidget;

/** View binding for investment_details_layout_active.xml: every bound view is required; bind throws on the first missing one. */
public final class InvestmentDetailsLayoutActiveBinding implements ViewBinding {
  /**
   * The layout root, cast to ConstraintLayout in bind and returned by getRoot.
   */
  private final ConstraintLayout rootView;
  /**
   * Widget fields use their own view classes; the generic lookup result is checked by a cast at
   * assignment, so a different class under the same id throws ClassCastException.
   */
  public final InvestmentPendingWidget investmentPendingWidget;
  public final InvestmentEquityWidget investmentEquityWidget;
  public final InvestmentDetailsWidget investmentDetailsWidget;
  /**
   * Declared as plain View, so any view class under bgStopRequest is accepted.
   */
  public final View bgStopRequest;
  public final MaterialButton btnSendRequest;
  public final TextView tvHowStopWorks;
  public final TextView tvSentTitle;
  public final TextView tvSentMessage;
  public final MaterialButton btnCancelStopRequest;
  public final InvestmentHistoryWidget investmentHistoryWidget;
  public final InvestmentTermsWidget investmentTermsWidget;
  public final InvestmentHelpWidget investmentHelpWidget;
  /**
   * ConstraintLayout Groups: setting a Group's visibility applies it to every view the Group
   * references in the layout.
   */
  public final Group grStopInvestment;
  public final Group grStopRequestSent;

  private InvestmentDetailsLayoutActiveBinding(ConstraintLayout rootView, InvestmentPendingWidget investmentPendingWidget, InvestmentEquityWidget investmentEquityWidget, InvestmentDetailsWidget investmentDetailsWidget, View bgStopRequest, MaterialButton btnSendRequest, TextView tvHowStopWorks, TextView tvSentTitle, TextView tvSentMessage, MaterialButton btnCancelStopRequest, InvestmentHistoryWidget investmentHistoryWidget, InvestmentTermsWidget investmentTermsWidget, InvestmentHelpWidget investmentHelpWidget, Group grStopInvestment, Group grStopRequestSent) {
    this.rootView = rootView;
    this.investmentPendingWidget = investmentPendingWidget;
    this.investmentEquityWidget = investmentEquityWidget;
    this.investmentDetailsWidget = investmentDetailsWidget;
    this.bgStopRequest = bgStopRequest;
    this.btnSendRequest = btnSendRequest;
    this.tvHowStopWorks = tvHowStopWorks;
    this.tvSentTitle = tvSentTitle;
    this.tvSentMessage = tvSentMessage;
    this.btnCancelStopRequest = btnCancelStopRequest;
    this.investmentHistoryWidget = investmentHistoryWidget;
    this.investmentTermsWidget = investmentTermsWidget;
    this.investmentHelpWidget = investmentHelpWidget;
    this.grStopInvestment = grStopInvestment;
    this.grStopRequestSent = grStopRequestSent;
  }

  /**
   * Always returns the same root instance, since the field is final.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static InvestmentDetailsLayoutActiveBinding inflate(LayoutInflater inflater) {
    // Same as passing no parent and no attaching; the root then gets no container layout params.
    return inflate(inflater, null, false);
  }

  public static InvestmentDetailsLayoutActiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root; attached by hand after.
    View root = inflater.inflate(R.layout.investment_details_layout_active, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InvestmentDetailsLayoutActiveBinding bind(View rootView) {
    // Updated before each of the fourteen lookups; after a miss it still holds the failing id.
    int id;
    missingId: {
      id = R.id.investmentPendingWidget;
      // findChildViewById searches the root's descendants but not the root itself; a root that is
      // not a ViewGroup yields null, so investmentPendingWidget is reported.
      InvestmentPendingWidget investmentPendingWidget = ViewBindings.findChildViewById(rootView, id);
      if (investmentPendingWidget == null) {
        break missingId;
      }

      id = R.id.investmentEquityWidget;
      InvestmentEquityWidget investmentEquityWidget = ViewBindings.findChildViewById(rootView, id);
      if (investmentEquityWidget == null) {
        break missingId;
      }

      id = R.id.investmentDetailsWidget;
      InvestmentDetailsWidget investmentDetailsWidget = ViewBindings.findChildViewById(rootView, id);
      if (investmentDetailsWidget == null) {
        break missingId;
      }

      id = R.id.bgStopRequest;
      View bgStopRequest = ViewBindings.findChildViewById(rootView, id);
      if (bgStopRequest == null) {
        break missingId;
      }

      id = R.id.btnSendRequest;
      // Example: if btnSendRequest is absent, four lookups succeed, this fifth one breaks out, and
      // the remaining nine ids are never searched.
      MaterialButton btnSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRequest == null) {
        break missingId;
      }

      id = R.id.tvHowStopWorks;
      TextView tvHowStopWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvHowStopWorks == null) {
        break missingId;
      }

      id = R.id.tvSentTitle;
      TextView tvSentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSentTitle == null) {
        break missingId;
      }

      id = R.id.tvSentMessage;
      TextView tvSentMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSentMessage == null) {
        break missingId;
      }

      id = R.id.btnCancelStopRequest;
      MaterialButton btnCancelStopRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelStopRequest == null) {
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

      id = R.id.grStopInvestment;
      // Groups are found by id like any other child of the root and follow the same rule on a
      // miss.
      Group grStopInvestment = ViewBindings.findChildViewById(rootView, id);
      if (grStopInvestment == null) {
        break missingId;
      }

      id = R.id.grStopRequestSent;
      Group grStopRequestSent = ViewBindings.findChildViewById(rootView, id);
      if (grStopRequestSent == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new InvestmentDetailsLayoutActiveBinding((ConstraintLayout) rootView, investmentPendingWidget, investmentEquityWidget, investmentDetailsWidget, bgStopRequest, btnSendRequest, tvHowStopWorks, tvSentTitle, tvSentMessage, btnCancelStopRequest, investmentHistoryWidget, investmentTermsWidget, investmentHelpWidget, grStopInvestment, grStopRequestSent);
    }
    // getResourceName returns the package:type/name form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a layout that lacks a required view; it is thrown and not
    // caught in this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
