/*
 * Binds the fragment_fund_poa_signed layout: it finds the done button, PDF preview views, text
 * labels, separator and an included bottom sheet by id and holds them in final fields. inflate
 * builds the view tree and hands it to bind. bind is the only path to an instance and throws if
 * any required view is missing, so a returned binding has every field set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.miralio.investor.R;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FundPoaSignedBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final MaterialButton btnDone;

  /**
   * Not a child lookup: bind stores the root itself here, so contentView and getRoot return the
   * same object.
   */
  public final CoordinatorLayout contentView;

  public final ImageView ivPdfDoc;

  public final ConstraintLayout layoutPdf;

  public final View separator;

  /**
   * A nested binding over the included bottom-sheet layout rather than a raw view.
   */
  public final StyledBottomSheetBinding styledBottomSheet;

  public final TextView tvAgreementDetails;

  public final TextView tvFileInfo;

  public final TextView tvFileName;

  public final TextView tvSignedLabel;

  public final TextView tvTitle;

  public final TextView tvTitleDescription;

  private FundPoaSignedBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton btnDone,
      @NonNull CoordinatorLayout contentView, @NonNull ImageView ivPdfDoc,
      @NonNull ConstraintLayout layoutPdf, @NonNull View separator,
      @NonNull StyledBottomSheetBinding styledBottomSheet, @NonNull TextView tvAgreementDetails,
      @NonNull TextView tvFileInfo, @NonNull TextView tvFileName, @NonNull TextView tvSignedLabel,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleDescription) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.contentView = contentView;
    this.ivPdfDoc = ivPdfDoc;
    this.layoutPdf = layoutPdf;
    this.separator = separator;
    this.styledBottomSheet = styledBottomSheet;
    this.tvAgreementDetails = tvAgreementDetails;
    this.tvFileInfo = tvFileInfo;
    this.tvFileName = tvFileName;
    this.tvSignedLabel = tvSignedLabel;
    this.tvTitle = tvTitle;
    this.tvTitleDescription = tvTitleDescription;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundPoaSignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundPoaSignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching is done by hand
    // below, and bind then runs on the inflated root.
    View root = inflater.inflate(R.layout.fragment_fund_poa_signed, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundPoaSignedBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the view just searched,
    // which the code after the block turns into an error.
    missingId: {
      id = R.id.btnDone;
      MaterialButton btnDone = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      CoordinatorLayout contentView = (CoordinatorLayout) rootView;

      id = R.id.ivPdfDoc;
      ImageView ivPdfDoc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPdfDoc == null) {
        break missingId;
      }

      id = R.id.layoutPdf;
      ConstraintLayout layoutPdf = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPdf == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.styledBottomSheet;
      View styledBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (styledBottomSheet == null) {
        break missingId;
      }
      // The found include view is handed to StyledBottomSheetBinding.bind, so its inner views are
      // reached through this nested binding.
      StyledBottomSheetBinding binding_styledBottomSheet = StyledBottomSheetBinding.bind(styledBottomSheet);

      id = R.id.tvAgreementDetails;
      TextView tvAgreementDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementDetails == null) {
        break missingId;
      }

      id = R.id.tvFileInfo;
      TextView tvFileInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFileInfo == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvSignedLabel;
      TextView tvSignedLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSignedLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDescription;
      TextView tvTitleDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDescription == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root is cast again for the rootView
      // field.
      return new FundPoaSignedBinding((CoordinatorLayout) rootView, btnDone, contentView, ivPdfDoc,
          layoutPdf, separator, binding_styledBottomSheet, tvAgreementDetails, tvFileInfo,
          tvFileName, tvSignedLabel, tvTitle, tvTitleDescription);
    }
    // Example: if tvFileInfo is absent, id is R.id.tvFileInfo, the four later views are never
    // searched, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, keeping the @NonNull contract of
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
