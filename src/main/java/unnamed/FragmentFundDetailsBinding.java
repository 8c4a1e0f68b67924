/*
 * Binds the fragment_fund_details layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which finds each required child by id, wraps the included warning block in its
 * own binding, and hands everything to the private constructor. bind checks children in a fixed
 * order and stops at the first absent one with a NullPointerException naming that id, so a binding
 * is only built with every field filled. The root must be a CoordinatorLayout, since bind casts it
 * without checking.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.miralio.investor.R;
import com.miralio.investor.presentation.common.view.ShimmerView;
import com.miralio.investor.presentation.common.view.StatelessViewPager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFundDetailsBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is not looked up by id but is the view passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnTakeQuestionnaire;

  @NonNull
  public final TextView fundDetailsAccessText;

  /**
   * Every Stub field is a ShimmerView bound alongside the TextView whose name it extends, and bind
   * requires both to exist.
   */
  @NonNull
  public final ShimmerView fundDetailsAccessTextStub;

  @NonNull
  public final TextView fundDetailsStatusText;

  @NonNull
  public final ShimmerView fundDetailsStatusTextStub;

  @NonNull
  public final TabLayout fundDetailsTabLayout;

  @NonNull
  public final TextView fundDetailsTitleText;

  @NonNull
  public final ShimmerView fundDetailsTitleTextStub;

  @NonNull
  public final Toolbar fundDetailsToolbar;

  @NonNull
  public final StatelessViewPager fundDetailsViewPager;

  /**
   * Not a plain view but a nested binding built from the included layout's root, so that layout's
   * children are reached through it.
   */
  @NonNull
  public final IncludedWarningBinding includedWarning;

  @NonNull
  public final LinearLayout llPendingState;

  @NonNull
  public final LinearLayout llPendingStateQuiz;

  @NonNull
  public final TextView tvPendingStateDate;

  @NonNull
  public final TextView tvPendingStateDateWaiting;

  @NonNull
  public final View viewSemiBackground;

  private FragmentFundDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull MaterialButton btnTakeQuestionnaire,
      @NonNull TextView fundDetailsAccessText, @NonNull ShimmerView fundDetailsAccessTextStub,
      @NonNull TextView fundDetailsStatusText, @NonNull ShimmerView fundDetailsStatusTextStub,
      @NonNull TabLayout fundDetailsTabLayout, @NonNull TextView fundDetailsTitleText,
      @NonNull ShimmerView fundDetailsTitleTextStub, @NonNull Toolbar fundDetailsToolbar,
      @NonNull StatelessViewPager fundDetailsViewPager, @NonNull IncludedWarningBinding includedWarning,
      @NonNull LinearLayout llPendingState, @NonNull LinearLayout llPendingStateQuiz,
      @NonNull TextView tvPendingStateDate, @NonNull TextView tvPendingStateDateWaiting,
      @NonNull View viewSemiBackground) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnTakeQuestionnaire = btnTakeQuestionnaire;
    this.fundDetailsAccessText = fundDetailsAccessText;
    this.fundDetailsAccessTextStub = fundDetailsAccessTextStub;
    this.fundDetailsStatusText = fundDetailsStatusText;
    this.fundDetailsStatusTextStub = fundDetailsStatusTextStub;
    this.fundDetailsTabLayout = fundDetailsTabLayout;
    this.fundDetailsTitleText = fundDetailsTitleText;
    this.fundDetailsTitleTextStub = fundDetailsTitleTextStub;
    this.fundDetailsToolbar = fundDetailsToolbar;
    this.fundDetailsViewPager = fundDetailsViewPager;
    this.includedWarning = includedWarning;
    this.llPendingState = llPendingState;
    this.llPendingStateQuiz = llPendingStateQuiz;
    this.tvPendingStateDate = tvPendingStateDate;
    this.tvPendingStateDateWaiting = tvPendingStateDateWaiting;
    this.viewSemiBackground = viewSemiBackground;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates without a parent, so the root is not attached and gets no layout params
   * from a container.
   */
  @NonNull
  public static FragmentFundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted: the parent still supplies
    // layout params, the add is done by hand below, and the returned root is the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_fund_details, parent, false);
    // With attachToParent true the parent must not be null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Every successful lookup falls through to the return at the end of this block; any break
    // skips it and reaches the error code after the block, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.btnAction;
      // findChildViewById takes its result type from the variable it is assigned to, so a child
      // with this id but another class would fail with a ClassCastException rather than come back
      // null.
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnTakeQuestionnaire;
      MaterialButton btnTakeQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeQuestionnaire == null) {
        break missingId;
      }

      id = R.id.fundDetailsAccessText;
      TextView fundDetailsAccessText = ViewBindings.findChildViewById(rootView, id);
      if (fundDetailsAccessText == null) {
        break missingId;
      }

      id = R.id.fundDetailsAccessTextStub;
      ShimmerView fundDetailsAccessTextStub = ViewBindings.findChildViewById(rootView, id);
      if (fundDetailsAccessTextStub == null) {
        break missingId;
      }

      id = R.id.fundDetailsStatusText;
      TextView fundDetailsStatusText = ViewBindings.findChildViewById(rootView, id);
      if (fundDetailsStatusText == null) {
        break missingId;
      }

      id = R.id.fundDetailsStatusTextStub;
      ShimmerView fundDetailsStatusTextStub = ViewBindings.findChildViewById(rootView, id);
      if (fundDetailsStatusTextStub == null) {
        break missingId;
      }

      id = R.id.fundDetailsTabLayout;
      TabLayout fundDetailsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundDetailsTabLayout == null) {
        break missingId;
      }

      id = R.id.fundDetailsTitleText;
      TextView fundDetailsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fundDetailsTitleText == null) {
        break missingId;
      }

      id = R.id.fundDetailsTitleTextStub;
      ShimmerView fundDetailsTitleTextStub = ViewBindings.findChildViewById(rootView, id);
      if (fundDetailsTitleTextStub == null) {
        break missingId;
      }

      id = R.id.fundDetailsToolbar;
      Toolbar fundDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fundDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.fundDetailsViewPager;
      StatelessViewPager fundDetailsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fundDetailsViewPager == null) {
        break missingId;
      }

      id = R.id.includedWarning;
      // Looked up as a plain View because only the included layout's root is needed here; its
      // typed children come from IncludedWarningBinding.bind on the next step.
      View includedWarning = ViewBindings.findChildViewById(rootView, id);
      if (includedWarning == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is never handed null.
      IncludedWarningBinding binding_includedWarning = IncludedWarningBinding.bind(includedWarning);

      id = R.id.llPendingState;
      LinearLayout llPendingState = ViewBindings.findChildViewById(rootView, id);
      if (llPendingState == null) {
        break missingId;
      }

      id = R.id.llPendingStateQuiz;
      LinearLayout llPendingStateQuiz = ViewBindings.findChildViewById(rootView, id);
      if (llPendingStateQuiz == null) {
        break missingId;
      }

      id = R.id.tvPendingStateDate;
      TextView tvPendingStateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingStateDate == null) {
        break missingId;
      }

      id = R.id.tvPendingStateDateWaiting;
      TextView tvPendingStateDateWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingStateDateWaiting == null) {
        break missingId;
      }

      id = R.id.viewSemiBackground;
      View viewSemiBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewSemiBackground == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast assumes the layout's root is a
      // CoordinatorLayout.
      return new FragmentFundDetailsBinding((CoordinatorLayout) rootView, btnAction,
          btnTakeQuestionnaire, fundDetailsAccessText, fundDetailsAccessTextStub,
          fundDetailsStatusText, fundDetailsStatusTextStub, fundDetailsTabLayout,
          fundDetailsTitleText, fundDetailsTitleTextStub, fundDetailsToolbar, fundDetailsViewPager,
          binding_includedWarning, llPendingState, llPendingStateQuiz, tvPendingStateDate,
          tvPendingStateDateWaiting, viewSemiBackground);
    }
    // Example: if fundDetailsToolbar is absent, id still holds R.id.fundDetailsToolbar, its full
    // resource name is looked up, and the exception message ends with that name; later ids are
    // never checked, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
