/*
 * Binds the trading reliability details screen: a scrolling root holding a close button, a title,
 * a skeleton container and three reliability widgets. bind resolves six children in a fixed order
 * and tracks the current id, so a failure reports the first missing one. It constructs the binding
 * only when all six exist. The inflate overloads create the tree, optionally attach it and then
 * bind it, so callers receive either a full binding or an exception.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.investor.R;
import com.miralio.investor.presentation.common.view.skeleton.viewgroup.SkeletonLinearLayout;
import com.miralio.investor.presentation.fund.details.reliability.AboutTrlWidget;
import com.miralio.investor.presentation.fund.details.reliability.TrlHistoryWidget;
import com.miralio.investor.presentation.fund.details.reliability.TrlWidget;

public final class FragmentTradingReliabilityDetailsBinding implements ViewBinding {

    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AboutTrlWidget aboutTrlWidget;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final SkeletonLinearLayout layoutContainer;

    @NonNull
    public final TrlHistoryWidget trlHistoryWidget;

    @NonNull
    public final TrlWidget trlWidget;

    @NonNull
    public final TextView tvTitle;

    private FragmentTradingReliabilityDetailsBinding(@NonNull NestedScrollView rootView, @NonNull AboutTrlWidget aboutTrlWidget, @NonNull ImageView btnClose, @NonNull SkeletonLinearLayout layoutContainer, @NonNull TrlHistoryWidget trlHistoryWidget, @NonNull TrlWidget trlWidget, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.aboutTrlWidget = aboutTrlWidget;
        this.btnClose = btnClose;
        this.layoutContainer = layoutContainer;
        this.trlHistoryWidget = trlHistoryWidget;
        this.trlWidget = trlWidget;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentTradingReliabilityDetailsBinding bind(@NonNull View rootView) {
        // Lookups run in this order: aboutTrlWidget, btnClose, layoutContainer, trlHistoryWidget,
        // trlWidget, tvTitle. If btnClose and tvTitle are both absent, the message names btnClose.
        int id = R.id.aboutTrlWidget;
        // Each result is cast to its widget class, so a view of another type at this id throws
        // ClassCastException instead of the missing-view error.
        AboutTrlWidget aboutTrlWidget = (AboutTrlWidget) ViewBindings.findChildViewById(rootView, id);
        if (aboutTrlWidget != null) {
            id = R.id.btnClose;
            ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClose != null) {
                id = R.id.layoutContainer;
                SkeletonLinearLayout layoutContainer = (SkeletonLinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (layoutContainer != null) {
                    id = R.id.trlHistoryWidget;
                    TrlHistoryWidget trlHistoryWidget = (TrlHistoryWidget) ViewBindings.findChildViewById(rootView, id);
                    if (trlHistoryWidget != null) {
                        id = R.id.trlWidget;
                        TrlWidget trlWidget = (TrlWidget) ViewBindings.findChildViewById(rootView, id);
                        if (trlWidget != null) {
                            id = R.id.tvTitle;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvTitle != null) {
                                // The root must be a NestedScrollView; this cast runs only after
                                // all six lookups succeed.
                                return new FragmentTradingReliabilityDetailsBinding((NestedScrollView) rootView, aboutTrlWidget, btnClose, layoutContainer, trlHistoryWidget, trlWidget, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup, with id left at the one that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentTradingReliabilityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout parameters from a parent.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentTradingReliabilityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_trading_reliability_details, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true, where a null parent would throw.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        // Returns the same scroll view that was passed to bind.
        return this.rootView;
    }
}
