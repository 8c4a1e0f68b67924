/*
 * View binding for the fragment_fund_poa_agreement layout. The inflate methods load the layout and
 * pass its root to bind. bind looks up each required child by id and stores it in an immutable
 * holder, so callers read public final fields instead of searching the tree again. The root must
 * be a CoordinatorLayout, which also serves as contentView. The styledBottomSheet child is wrapped
 * in its own StyledBottomSheetBinding. If any required view is absent, bind throws
 * NullPointerException naming that view's resource id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.miralio.investor.R;
import com.miralio.investor.presentation.common.view.skeleton.viewgroup.SkeletonConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FundPoaAgreementBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialCheckBox cbAgree;

  /**
   * bind does not search for this view. It is the root itself, cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout contentView;

  @NonNull
  public final SkeletonConstraintLayout layoutSkeleton;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  /**
   * Nested binding for the included layout, built from the view found under the styledBottomSheet
   * id.
   */
  @NonNull
  public final StyledBottomSheetBinding styledBottomSheet;

  @NonNull
  public final NestedScrollView svText;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDescription;

  @NonNull
  public final View viewSemiBackground;

  @NonNull
  public final WebView webView;

  private FundPoaAgreementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull MaterialCheckBox cbAgree,
      @NonNull CoordinatorLayout contentView, @NonNull SkeletonConstraintLayout layoutSkeleton,
      @NonNull View separator1, @NonNull View separator2,
      @NonNull StyledBottomSheetBinding styledBottomSheet, @NonNull NestedScrollView svText,
      @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull TextView tvTitleDescription,
      @NonNull View viewSemiBackground, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbAgree = cbAgree;
    this.contentView = contentView;
    this.layoutSkeleton = layoutSkeleton;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.styledBottomSheet = styledBottomSheet;
    this.svText = svText;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvTitleDescription = tvTitleDescription;
    this.viewSemiBackground = viewSemiBackground;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundPoaAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundPoaAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so inflate returns the layout's own
    // root rather than the parent. The explicit addView below then does the attaching. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_fund_poa_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundPoaAgreementBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup first stores its id and breaks out of this block if the view is null. Reaching
    // the return at the end means every lookup succeeded. Example: if tvDate is missing, id equals
    // R.id.tvDate at the break, and the views after it are never searched.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      MaterialCheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      // Here the root is cast rather than searched. A root that is not a CoordinatorLayout throws
      // ClassCastException at this point, after the first two lookups.
      CoordinatorLayout contentView = (CoordinatorLayout) rootView;

      id = R.id.layoutSkeleton;
      SkeletonConstraintLayout layoutSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkeleton == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.styledBottomSheet;
      View styledBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (styledBottomSheet == null) {
        break missingId;
      }
      // Any failure inside StyledBottomSheetBinding.bind surfaces here, before the remaining
      // lookups run.
      StyledBottomSheetBinding binding_styledBottomSheet = StyledBottomSheetBinding.bind(styledBottomSheet);

      id = R.id.svText;
      NestedScrollView svText = ViewBindings.findChildViewById(rootView, id);
      if (svText == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDescription;
      TextView tvTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDescription == null) {
        break missingId;
      }

      id = R.id.viewSemiBackground;
      View viewSemiBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewSemiBackground == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FundPoaAgreementBinding((CoordinatorLayout) rootView, btnContinue, cbAgree,
          contentView, layoutSkeleton, separator1, separator2, binding_styledBottomSheet, svText,
          tvDate, tvTitle, tvTitleDescription, viewSemiBackground, webView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
