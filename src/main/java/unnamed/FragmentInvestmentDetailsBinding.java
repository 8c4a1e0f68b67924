/*
 * Binds the views of the investment details layout to typed fields. inflate inflates the layout
 * and hands its root to bind. bind looks up each of the seven required children by ID and builds
 * the binding only when all of them are found. The root must be a SkeletonCoordinatorLayout, since
 * bind casts it and getRoot returns it. A missing child throws a NullPointerException naming that
 * view's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.miralio.investor.R;
import com.miralio.investor.presentation.common.view.StatelessViewPager;
import com.miralio.investor.presentation.common.view.skeleton.viewgroup.SkeletonCoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentInvestmentDetailsBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, reached by callers only through getRoot.
     */
    @androidx.annotation.NonNull
    private final SkeletonCoordinatorLayout rootView;

    @androidx.annotation.NonNull
    public final AppBarLayout investmentDetailsAppBarLayout;

    @androidx.annotation.NonNull
    public final ImageView investmentDetailsBackBtn;

    @androidx.annotation.NonNull
    public final TabLayout investmentDetailsTabLayout;

    @androidx.annotation.NonNull
    public final TextView investmentDetailsTitle;

    @androidx.annotation.NonNull
    public final FrameLayout investmentDetailsToolbar;

    @androidx.annotation.NonNull
    public final StatelessViewPager investmentDetailsViewPager;

    @androidx.annotation.NonNull
    public final SwipeRefreshLayout refresh;

    /**
     * Private, so instances come only from bind, which has already checked every child view for
     * null.
     */
    private FragmentInvestmentDetailsBinding(@androidx.annotation.NonNull SkeletonCoordinatorLayout rootView,
        @androidx.annotation.NonNull AppBarLayout investmentDetailsAppBarLayout,
        @androidx.annotation.NonNull ImageView investmentDetailsBackBtn,
        @androidx.annotation.NonNull TabLayout investmentDetailsTabLayout,
        @androidx.annotation.NonNull TextView investmentDetailsTitle,
        @androidx.annotation.NonNull FrameLayout investmentDetailsToolbar,
        @androidx.annotation.NonNull StatelessViewPager investmentDetailsViewPager,
        @androidx.annotation.NonNull SwipeRefreshLayout refresh) {
        this.rootView = rootView;
        this.investmentDetailsAppBarLayout = investmentDetailsAppBarLayout;
        this.investmentDetailsBackBtn = investmentDetailsBackBtn;
        this.investmentDetailsTabLayout = investmentDetailsTabLayout;
        this.investmentDetailsTitle = investmentDetailsTitle;
        this.investmentDetailsToolbar = investmentDetailsToolbar;
        this.investmentDetailsViewPager = investmentDetailsViewPager;
        this.refresh = refresh;
    }

    @androidx.annotation.NonNull
    @Override
    public SkeletonCoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so nothing is added to a container.
     */
    @androidx.annotation.NonNull
    public static FragmentInvestmentDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentInvestmentDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false here even when attachToParent is true and adds the view afterwards. That
        // way the inflater returns the layout root rather than the parent, and bind always
        // receives the root.
        View root = inflater.inflate(R.layout.fragment_investment_details, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentInvestmentDetailsBinding bind(@androidx.annotation.NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. Because id is
        // set before each search, it still holds the ID that was not found.
        missingId: {
            id = R.id.investmentDetailsAppBarLayout;
            AppBarLayout investmentDetailsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (investmentDetailsAppBarLayout == null) {
                break missingId;
            }

            id = R.id.investmentDetailsBackBtn;
            ImageView investmentDetailsBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (investmentDetailsBackBtn == null) {
                break missingId;
            }

            id = R.id.investmentDetailsTabLayout;
            TabLayout investmentDetailsTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (investmentDetailsTabLayout == null) {
                break missingId;
            }

            id = R.id.investmentDetailsTitle;
            TextView investmentDetailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (investmentDetailsTitle == null) {
                break missingId;
            }

            id = R.id.investmentDetailsToolbar;
            FrameLayout investmentDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (investmentDetailsToolbar == null) {
                break missingId;
            }

            id = R.id.investmentDetailsViewPager;
            StatelessViewPager investmentDetailsViewPager = ViewBindings.findChildViewById(rootView, id);
            if (investmentDetailsViewPager == null) {
                break missingId;
            }

            id = R.id.refresh;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The cast throws ClassCastException if
            // the root is some other view type.
            return new FragmentInvestmentDetailsBinding((SkeletonCoordinatorLayout) rootView,
                investmentDetailsAppBarLayout, investmentDetailsBackBtn,
                investmentDetailsTabLayout, investmentDetailsTitle, investmentDetailsToolbar,
                investmentDetailsViewPager, refresh);
        }
        // Turns the numeric ID into its full resource name, so the message points at the exact
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
