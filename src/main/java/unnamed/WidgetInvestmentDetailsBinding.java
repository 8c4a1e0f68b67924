/*
 * View binding for the investment-details widget layout, holding typed references to its hint
 * icons, label and value TextViews and two ConstraintLayout Groups. inflate() creates the layout
 * and hands the root to bind(). bind() looks up each required child by resource id, in field
 * order, and builds the binding only when every lookup succeeds. The first id that cannot be found
 * aborts binding with a NullPointerException naming that id, so the layout and this class must
 * keep the same set of ids. Fields are final and set once in the private constructor, so a binding
 * always refers to the views found at bind time.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.miralio.investor.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetInvestmentDetailsBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot(); bind() casts the view it is given to
     * ConstraintLayout for this field.
     */
    private final ConstraintLayout rootView;

    public final ImageView copyDividendsHint;

    public final ImageView feeHint;

    /**
     * A ConstraintLayout Group, which applies visibility changes to every view it references, so
     * the dividends views can be shown or hidden together through this one field.
     */
    public final Group grDividends;

    public final ImageView investmentAmountHint;

    public final ImageView profitHint;

    public final ImageView returnHint;

    /**
     * A Group for the return-related views, used the same way as grDividends.
     */
    public final Group returnViews;

    public final TextView tvDetailsLabel;

    public final TextView tvDividends;

    public final TextView tvDividendsLabel;

    public final TextView tvFee;

    public final TextView tvFeeLabel;

    public final TextView tvInvestmentAmount;

    public final TextView tvInvestmentAmountLabel;

    public final TextView tvProfit;

    public final TextView tvProfitLabel;

    public final TextView tvReturn;

    public final TextView tvReturnLabel;

    private WidgetInvestmentDetailsBinding(ConstraintLayout rootView,
            ImageView copyDividendsHint, ImageView feeHint,
            Group grDividends, ImageView investmentAmountHint,
            ImageView profitHint, ImageView returnHint,
            Group returnViews, TextView tvDetailsLabel,
            TextView tvDividends, TextView tvDividendsLabel,
            TextView tvFee, TextView tvFeeLabel,
            TextView tvInvestmentAmount, TextView tvInvestmentAmountLabel,
            TextView tvProfit, TextView tvProfitLabel,
            TextView tvReturn, TextView tvReturnLabel) {
        this.rootView = rootView;
        this.copyDividendsHint = copyDividendsHint;
        this.feeHint = feeHint;
        this.grDividends = grDividends;
        this.investmentAmountHint = investmentAmountHint;
        this.profitHint = profitHint;
        this.returnHint = returnHint;
        this.returnViews = returnViews;
        this.tvDetailsLabel = tvDetailsLabel;
        this.tvDividends = tvDividends;
        this.tvDividendsLabel = tvDividendsLabel;
        this.tvFee = tvFee;
        this.tvFeeLabel = tvFeeLabel;
        this.tvInvestmentAmount = tvInvestmentAmount;
        this.tvInvestmentAmountLabel = tvInvestmentAmountLabel;
        this.tvProfit = tvProfit;
        this.tvProfitLabel = tvProfitLabel;
        this.tvReturn = tvReturn;
        this.tvReturnLabel = tvReturnLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
     */
    public static WidgetInvestmentDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WidgetInvestmentDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the parent is used only to build layout params, and
        // attachment is done below by hand.
        View root = inflater.inflate(R.layout.widget_investment_details, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with NullPointerException when a required child id is absent and with
     * ClassCastException when a found view has another type or the root is not a ConstraintLayout.
     */
    public static WidgetInvestmentDetailsBinding bind(View rootView) {
        int id;
        // Each lookup first stores its id in id, so breaking out of this block leaves id holding
        // the first missing view; for example, if feeHint is absent the loop stops after
        // copyDividendsHint succeeds and reports R.id.feeHint.
        missingId: {
            id = R.id.copyDividendsHint;
            // ViewBindings.findChildViewById searches below rootView rather than matching rootView
            // itself.
            ImageView copyDividendsHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (copyDividendsHint == null) {
                break missingId;
            }

            id = R.id.feeHint;
            ImageView feeHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (feeHint == null) {
                break missingId;
            }

            id = R.id.grDividends;
            // A Group is looked up like any other child, because it is itself a View in the
            // layout.
            Group grDividends = (Group) ViewBindings.findChildViewById(rootView, id);
            if (grDividends == null) {
                break missingId;
            }

            id = R.id.investmentAmountHint;
            ImageView investmentAmountHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (investmentAmountHint == null) {
                break missingId;
            }

            id = R.id.profitHint;
            ImageView profitHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (profitHint == null) {
                break missingId;
            }

            id = R.id.returnHint;
            ImageView returnHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (returnHint == null) {
                break missingId;
            }

            id = R.id.returnViews;
            Group returnViews = (Group) ViewBindings.findChildViewById(rootView, id);
            if (returnViews == null) {
                break missingId;
            }

            id = R.id.tvDetailsLabel;
            TextView tvDetailsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDetailsLabel == null) {
                break missingId;
            }

            id = R.id.tvDividends;
            TextView tvDividends = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDividends == null) {
                break missingId;
            }

            id = R.id.tvDividendsLabel;
            TextView tvDividendsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDividendsLabel == null) {
                break missingId;
            }

            id = R.id.tvFee;
            TextView tvFee = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tvFeeLabel;
            TextView tvFeeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFeeLabel == null) {
                break missingId;
            }

            id = R.id.tvInvestmentAmount;
            TextView tvInvestmentAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInvestmentAmount == null) {
                break missingId;
            }

            id = R.id.tvInvestmentAmountLabel;
            TextView tvInvestmentAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInvestmentAmountLabel == null) {
                break missingId;
            }

            id = R.id.tvProfit;
            TextView tvProfit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProfit == null) {
                break missingId;
            }

            id = R.id.tvProfitLabel;
            TextView tvProfitLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProfitLabel == null) {
                break missingId;
            }

            id = R.id.tvReturn;
            TextView tvReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReturn == null) {
                break missingId;
            }

            id = R.id.tvReturnLabel;
            TextView tvReturnLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReturnLabel == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups found a view; the root cast happens last,
            // after every child check.
            return new WidgetInvestmentDetailsBinding((ConstraintLayout) rootView, copyDividendsHint,
                    feeHint, grDividends, investmentAmountHint, profitHint, returnHint, returnViews,
                    tvDetailsLabel, tvDividends, tvDividendsLabel, tvFee, tvFeeLabel,
                    tvInvestmentAmount, tvInvestmentAmountLabel, tvProfit, tvProfitLabel, tvReturn,
                    tvReturnLabel);
        }
        // The resource name is read only on the failure path, turning the numeric id kept in id
        // into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
