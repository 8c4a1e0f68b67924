/*
 * Holds direct, typed references to the views of the fragment_portfolio layout, so callers can
 * reach them without repeated lookups. A caller either uses one of the inflate methods, which
 * build the view tree and pass its root to bind, or calls bind on a tree that is already inflated.
 * bind resolves each child by id and throws at the first one it cannot find; otherwise it passes
 * them all to the private constructor. Every field is final and set once, and getRoot hands back
 * the top view to place on screen.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.miralio.investor.R;
import com.miralio.investor.presentation.common.view.CoordinatorLayoutExtended;
import com.miralio.investor.presentation.common.view.NestedScrollViewExtended;
import com.miralio.investor.presentation.common.view.ShimmerView;
import com.miralio.investor.presentation.common.view.StatelessViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPortfolioBinding implements ViewBinding {
  /**
   * Always the same object as coordinatorLayout, because bind passes the root for both; it is
   * typed as the custom coordinator so getRoot can return it without a cast.
   */
  @NonNull
  private final CoordinatorLayoutExtended rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clPnl;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Not found by id but taken from the root itself in bind, so it is interchangeable with
   * getRoot().
   */
  @NonNull
  public final CoordinatorLayoutExtended coordinatorLayout;

  @NonNull
  public final ImageView fundListNotificationsButton;

  @NonNull
  public final View fundListUnreadView;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references with one call,
   * so toggling these groups affects several views at once.
   */
  @NonNull
  public final Group grContent;

  @NonNull
  public final Group grPnl;

  @NonNull
  public final Group grShimmer;

  @NonNull
  public final ImageView ivInvestmentEquityHint;

  @NonNull
  public final ImageView ivPnlHint;

  @NonNull
  public final NestedScrollViewExtended nestedScrollView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ShimmerView sh1;

  @NonNull
  public final ShimmerView sh2;

  @NonNull
  public final ShimmerView sh3;

  @NonNull
  public final ShimmerView shimmerTabs;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInvestmentsEquity;

  @NonNull
  public final TextView tvInvestmentsEquityLabel;

  @NonNull
  public final TextView tvInvestmentsTitle;

  @NonNull
  public final TextView tvPnl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final StatelessViewPager viewPager;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private FragmentPortfolioBinding(@NonNull CoordinatorLayoutExtended rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clPnl,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayoutExtended coordinatorLayout,
      @NonNull ImageView fundListNotificationsButton, @NonNull View fundListUnreadView,
      @NonNull Group grContent, @NonNull Group grPnl, @NonNull Group grShimmer,
      @NonNull ImageView ivInvestmentEquityHint, @NonNull ImageView ivPnlHint,
      @NonNull NestedScrollViewExtended nestedScrollView, @NonNull SwipeRefreshLayout refresh,
      @NonNull ShimmerView sh1, @NonNull ShimmerView sh2, @NonNull ShimmerView sh3,
      @NonNull ShimmerView shimmerTabs, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull TextView tvInvestmentsEquity, @NonNull TextView tvInvestmentsEquityLabel,
      @NonNull TextView tvInvestmentsTitle, @NonNull TextView tvPnl, @NonNull TextView tvTitle,
      @NonNull StatelessViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clPnl = clPnl;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.fundListNotificationsButton = fundListNotificationsButton;
    this.fundListUnreadView = fundListUnreadView;
    this.grContent = grContent;
    this.grPnl = grPnl;
    this.grShimmer = grShimmer;
    this.ivInvestmentEquityHint = ivInvestmentEquityHint;
    this.ivPnlHint = ivPnlHint;
    this.nestedScrollView = nestedScrollView;
    this.refresh = refresh;
    this.sh1 = sh1;
    this.sh2 = sh2;
    this.sh3 = sh3;
    this.shimmerTabs = shimmerTabs;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvInvestmentsEquity = tvInvestmentsEquity;
    this.tvInvestmentsEquityLabel = tvInvestmentsEquityLabel;
    this.tvInvestmentsTitle = tvInvestmentsTitle;
    this.tvPnl = tvPnl;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the top of the inflated tree, which is the view a caller attaches to the window or
   * returns as a fragment's content.
   */
  @Override
  @NonNull
  public CoordinatorLayoutExtended getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a container, and nothing is
   * attached.
   */
  @NonNull
  public static FragmentPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than parent. The parent is still passed so the root's layout params are built for it. Any
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortfolioBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so reaching the return means
    // every view was found. id is set before each lookup, so at a break it holds the id that
    // failed. For example, if appBar is found but clPnl is not, the error message names clPnl.
    missingId: {
      id = R.id.appBar;
      // The lookup result is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException instead of returning null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clPnl;
      ConstraintLayout clPnl = ViewBindings.findChildViewById(rootView, id);
      if (clPnl == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for. If the root is not a
      // CoordinatorLayoutExtended, this throws ClassCastException after the first three lookups
      // have already succeeded.
      CoordinatorLayoutExtended coordinatorLayout = (CoordinatorLayoutExtended) rootView;

      id = R.id.fundListNotificationsButton;
      ImageView fundListNotificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (fundListNotificationsButton == null) {
        break missingId;
      }

      id = R.id.fundListUnreadView;
      // Declared as a plain View, so a view of any class with this id is accepted.
      View fundListUnreadView = ViewBindings.findChildViewById(rootView, id);
      if (fundListUnreadView == null) {
        break missingId;
      }

      id = R.id.grContent;
      Group grContent = ViewBindings.findChildViewById(rootView, id);
      if (grContent == null) {
        break missingId;
      }

      id = R.id.grPnl;
      Group grPnl = ViewBindings.findChildViewById(rootView, id);
      if (grPnl == null) {
        break missingId;
      }

      id = R.id.grShimmer;
      Group grShimmer = ViewBindings.findChildViewById(rootView, id);
      if (grShimmer == null) {
        break missingId;
      }

      id = R.id.ivInvestmentEquityHint;
      ImageView ivInvestmentEquityHint = ViewBindings.findChildViewById(rootView, id);
      if (ivInvestmentEquityHint == null) {
        break missingId;
      }

      id = R.id.ivPnlHint;
      ImageView ivPnlHint = ViewBindings.findChildViewById(rootView, id);
      if (ivPnlHint == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollViewExtended nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.sh1;
      ShimmerView sh1 = ViewBindings.findChildViewById(rootView, id);
      if (sh1 == null) {
        break missingId;
      }

      id = R.id.sh2;
      ShimmerView sh2 = ViewBindings.findChildViewById(rootView, id);
      if (sh2 == null) {
        break missingId;
      }

      id = R.id.sh3;
      ShimmerView sh3 = ViewBindings.findChildViewById(rootView, id);
      if (sh3 == null) {
        break missingId;
      }

      id = R.id.shimmerTabs;
      ShimmerView shimmerTabs = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTabs == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvInvestmentsEquity;
      TextView tvInvestmentsEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentsEquity == null) {
        break missingId;
      }

      id = R.id.tvInvestmentsEquityLabel;
      TextView tvInvestmentsEquityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentsEquityLabel == null) {
        break missingId;
      }

      id = R.id.tvInvestmentsTitle;
      TextView tvInvestmentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentsTitle == null) {
        break missingId;
      }

      id = R.id.tvPnl;
      TextView tvPnl = ViewBindings.findChildViewById(rootView, id);
      if (tvPnl == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      StatelessViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root passes the same cast a second time for the rootView field; it cannot fail here,
      // because the cast above already succeeded.
      return new FragmentPortfolioBinding((CoordinatorLayoutExtended) rootView, appBar, clPnl,
          collapsingToolbar, coordinatorLayout, fundListNotificationsButton, fundListUnreadView,
          grContent, grPnl, grShimmer, ivInvestmentEquityHint, ivPnlHint, nestedScrollView, refresh,
          sh1, sh2, sh3, shimmerTabs, tabs, toolbar, tvInvestmentsEquity, tvInvestmentsEquityLabel,
          tvInvestmentsTitle, tvPnl, tvTitle, viewPager);
    }
    // This point is reached only through a break. getResourceName turns the numeric id of the
    // failed lookup into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
