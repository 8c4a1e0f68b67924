/*
 * Wraps the item_fund_details_trader layout: a LinearLayout root with seventeen required children
 * of these types: ImageView, ProgressBar, LinearLayout, ShimmerView, ShowMoreTextView and
 * TextView. inflate creates the tree, sizes the root against an optional parent, optionally
 * attaches it, and then calls bind. bind may also be used on a view inflated elsewhere. It looks
 * up each child in declared order and constructs the binding only when all seventeen exist, so an
 * instance always holds a complete set of non-null views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.investor.R;
import com.miralio.investor.presentation.common.view.ShimmerView;
import com.miralio.investor.presentation.common.view.ShowMoreTextView;

/**
 * View binding for item_fund_details_trader.
 */
public final class ItemFundDetailsTraderBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot returns that type and the final cast in bind
   * requires it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivTraderPhoto;

  @NonNull
  public final ProgressBar progressReliability;

  /**
   * reliabilityRoot is a second LinearLayout below the root. findChildViewById searches the whole
   * subtree, so children at any depth are still found from rootView.
   */
  @NonNull
  public final LinearLayout reliabilityRoot;

  @NonNull
  public final ShimmerView shimmerViewBio;

  @NonNull
  public final TextView tvAutoTranslationLabel;

  @NonNull
  public final TextView tvBioTranslationError;

  @NonNull
  public final TextView tvReliabilityLevelDifference;

  @NonNull
  public final TextView tvReliabilityLevelLabel;

  @NonNull
  public final TextView tvReliabilityLevelValue;

  @NonNull
  public final TextView tvShowOriginalBio;

  /**
   * Typed as ShowMoreTextView rather than TextView, so the layout must use that class for
   * tvTraderBio or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShowMoreTextView tvTraderBio;

  @NonNull
  public final TextView tvTraderContacts;

  @NonNull
  public final TextView tvTraderDetails;

  @NonNull
  public final TextView tvTraderName;

  @NonNull
  public final TextView tvTranslateBio;

  /**
   * Private; bind passes the seventeen arguments in field-declaration order. A new child must be
   * added to the fields, this signature, the assignments and bind together.
   */
  private ItemFundDetailsTraderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow, @NonNull ImageView ivInfo, @NonNull ImageView ivTraderPhoto, @NonNull ProgressBar progressReliability, @NonNull LinearLayout reliabilityRoot, @NonNull ShimmerView shimmerViewBio, @NonNull TextView tvAutoTranslationLabel, @NonNull TextView tvBioTranslationError, @NonNull TextView tvReliabilityLevelDifference, @NonNull TextView tvReliabilityLevelLabel, @NonNull TextView tvReliabilityLevelValue, @NonNull TextView tvShowOriginalBio, @NonNull ShowMoreTextView tvTraderBio, @NonNull TextView tvTraderContacts, @NonNull TextView tvTraderDetails, @NonNull TextView tvTraderName, @NonNull TextView tvTranslateBio) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivInfo = ivInfo;
    this.ivTraderPhoto = ivTraderPhoto;
    this.progressReliability = progressReliability;
    this.reliabilityRoot = reliabilityRoot;
    this.shimmerViewBio = shimmerViewBio;
    this.tvAutoTranslationLabel = tvAutoTranslationLabel;
    this.tvBioTranslationError = tvBioTranslationError;
    this.tvReliabilityLevelDifference = tvReliabilityLevelDifference;
    this.tvReliabilityLevelLabel = tvReliabilityLevelLabel;
    this.tvReliabilityLevelValue = tvReliabilityLevelValue;
    this.tvShowOriginalBio = tvShowOriginalBio;
    this.tvTraderBio = tvTraderBio;
    this.tvTraderContacts = tvTraderContacts;
    this.tvTraderDetails = tvTraderDetails;
    this.tvTraderName = tvTraderName;
    this.tvTranslateBio = tvTranslateBio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundDetailsTraderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root has no parent-derived LayoutParams and
    // must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundDetailsTraderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the LinearLayout root itself instead of
    // parent. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_fund_details_trader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundDetailsTraderBinding bind(@NonNull View rootView) {
    // Assigned right before every lookup, so after a break it holds the id that came back null.
    // The first statement of the block assigns it, and the read after the block depends on that.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivTraderPhoto;
      ImageView ivTraderPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTraderPhoto == null) {
        break missingId;
      }

      id = R.id.progressReliability;
      // A view of another class under this id fails with ClassCastException on assignment, not
      // with the missing-view exception below.
      ProgressBar progressReliability = ViewBindings.findChildViewById(rootView, id);
      if (progressReliability == null) {
        break missingId;
      }

      id = R.id.reliabilityRoot;
      LinearLayout reliabilityRoot = ViewBindings.findChildViewById(rootView, id);
      if (reliabilityRoot == null) {
        break missingId;
      }

      id = R.id.shimmerViewBio;
      ShimmerView shimmerViewBio = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewBio == null) {
        break missingId;
      }

      id = R.id.tvAutoTranslationLabel;
      TextView tvAutoTranslationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoTranslationLabel == null) {
        break missingId;
      }

      id = R.id.tvBioTranslationError;
      TextView tvBioTranslationError = ViewBindings.findChildViewById(rootView, id);
      if (tvBioTranslationError == null) {
        break missingId;
      }

      id = R.id.tvReliabilityLevelDifference;
      TextView tvReliabilityLevelDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvReliabilityLevelDifference == null) {
        break missingId;
      }

      id = R.id.tvReliabilityLevelLabel;
      TextView tvReliabilityLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReliabilityLevelLabel == null) {
        break missingId;
      }

      id = R.id.tvReliabilityLevelValue;
      TextView tvReliabilityLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReliabilityLevelValue == null) {
        break missingId;
      }

      id = R.id.tvShowOriginalBio;
      TextView tvShowOriginalBio = ViewBindings.findChildViewById(rootView, id);
      if (tvShowOriginalBio == null) {
        break missingId;
      }

      id = R.id.tvTraderBio;
      // Example: if tvTraderBio and tvTraderName are both absent, the twelve lookups before
      // tvTraderBio succeed, the break happens here, and only tvTraderBio is named.
      ShowMoreTextView tvTraderBio = ViewBindings.findChildViewById(rootView, id);
      if (tvTraderBio == null) {
        break missingId;
      }

      id = R.id.tvTraderContacts;
      TextView tvTraderContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvTraderContacts == null) {
        break missingId;
      }

      id = R.id.tvTraderDetails;
      TextView tvTraderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTraderDetails == null) {
        break missingId;
      }

      id = R.id.tvTraderName;
      TextView tvTraderName = ViewBindings.findChildViewById(rootView, id);
      if (tvTraderName == null) {
        break missingId;
      }

      id = R.id.tvTranslateBio;
      TextView tvTranslateBio = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateBio == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the LinearLayout cast throws
      // ClassCastException if bind got a root of another class.
      return new ItemFundDetailsTraderBinding((LinearLayout) rootView, ivArrow, ivInfo, ivTraderPhoto, progressReliability, reliabilityRoot, shimmerViewBio, tvAutoTranslationLabel, tvBioTranslationError, tvReliabilityLevelDifference, tvReliabilityLevelLabel, tvReliabilityLevelValue, tvShowOriginalBio, tvTraderBio, tvTraderContacts, tvTraderDetails, tvTraderName, tvTranslateBio);
    }
    // getResourceName maps the stored id to its package:id/entry name; if only the last lookup
    // fails, the name ends in id/tvTranslateBio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
