/*
 * Binds the fee report layout to a typed holder. Both inflate overloads end in bind. bind looks up
 * the PaginationRecyclerLayout by ID and keeps it with the root. If the view is missing, it throws
 * a NullPointerException that names the resource ID, so the error shows at binding time rather
 * than at first use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.miralio.investor.R;
import com.miralio.investor.presentation.common.pagination.PaginationRecyclerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeeReportBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final PaginationRecyclerLayout feeReportRecyclerLayout;

    private FragmentFeeReportBinding(FrameLayout rootView, PaginationRecyclerLayout feeReportRecyclerLayout) {
        this.rootView = rootView;
        this.feeReportRecyclerLayout = feeReportRecyclerLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentFeeReportBinding inflate(LayoutInflater inflater) {
        // No parent is given, so parent layout params aren't applied and the view isn't attached
        // anywhere.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static FragmentFeeReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so inflate returns the layout root itself and
        // not the parent; bind must receive that root. Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.fragment_investment_details_fee_report, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFeeReportBinding bind(View rootView) {
        PaginationRecyclerLayout feeReportRecyclerLayout = (PaginationRecyclerLayout) ViewBindings.findChildViewById(rootView, R.id.feeReportRecyclerLayout);
        if (feeReportRecyclerLayout == null) {
            String name = rootView.getResources().getResourceName(R.id.feeReportRecyclerLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The cast expects the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException.
        return new FragmentFeeReportBinding((FrameLayout) rootView, feeReportRecyclerLayout);
    }
}
