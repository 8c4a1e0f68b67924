/*
 * Gives typed access to the views of the fragment_registration_country layout. Both inflate
 * overloads create the layout and hand its root to bind. bind fetches twenty children one at a
 * time with ViewBindings.findChildViewById. On the first absent id it throws a
 * NullPointerException that names the id by its resource name. A built binding keeps the root and
 * all twenty-one view fields in final fields, contentView being the root itself. Every field is
 * therefore non-null for the binding's whole lifetime, and each later access is a plain field read
 * rather than a tree search.
 */
package unnamed;

import com.miralio.investor.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegistrationCountryBinding implements ViewBinding {
  /**
   * This is the same object as contentView; it is kept private and exposed only through getRoot.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /** The b1 view. It is non-null. */
  public final androidx.constraintlayout.widget.Barrier b1;

  /** The btnChange view. It is non-null. */
  public final com.google.android.material.button.MaterialButton btnChange;

  /** The btnContinue view. It is non-null. */
  public final com.google.android.material.button.MaterialButton btnContinue;

  /** The btnSignIn view. It is non-null. */
  public final com.google.android.material.button.MaterialButton btnSignIn;

  /** The cbDeclaration view. It is non-null. */
  public final com.google.android.material.checkbox.MaterialCheckBox cbDeclaration;

  /** The content view. It is non-null. */
  public final androidx.constraintlayout.widget.ConstraintLayout contentView;

  /** The cvDeclaration view. It is non-null. */
  public final com.google.android.material.card.MaterialCardView cvDeclaration;

  /** The div1 view. It is non-null. */
  public final android.view.View div1;

  /** The ivFlag view. It is non-null. */
  public final android.widget.ImageView ivFlag;

  /** The orLeftLine view. It is non-null. */
  public final android.view.View orLeftLine;

  /** The orRightLine view. It is non-null. */
  public final android.view.View orRightLine;

  /** The orTextView view. It is non-null. */
  public final android.widget.TextView orTextView;

  /** The progress view. It is non-null. */
  public final android.widget.ProgressBar progress;

  /** The toolbar view. It is non-null. */
  public final androidx.appcompat.widget.Toolbar toolbar;

  /** The tvAgreement view. It is non-null. */
  public final android.widget.TextView tvAgreement;

  /** The tvAgreementError view. It is non-null. */
  public final android.widget.TextView tvAgreementError;

  /** The tvCountryName view. It is non-null. */
  public final android.widget.TextView tvCountryName;

  /** The tvCountryTitle view. It is non-null. */
  public final android.widget.TextView tvCountryTitle;

  /** The tvStep view. It is non-null. */
  public final android.widget.TextView tvStep;

  /** The tvTitle view. It is non-null. */
  public final android.widget.TextView tvTitle;

  /** The vCountryClickArea view. It is non-null. */
  public final android.view.View vCountryClickArea;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private RegistrationCountryBinding(
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      androidx.constraintlayout.widget.Barrier b1,
      com.google.android.material.button.MaterialButton btnChange,
      com.google.android.material.button.MaterialButton btnContinue,
      com.google.android.material.button.MaterialButton btnSignIn,
      com.google.android.material.checkbox.MaterialCheckBox cbDeclaration,
      androidx.constraintlayout.widget.ConstraintLayout contentView,
      com.google.android.material.card.MaterialCardView cvDeclaration, android.view.View div1,
      android.widget.ImageView ivFlag, android.view.View orLeftLine, android.view.View orRightLine,
      android.widget.TextView orTextView, android.widget.ProgressBar progress,
      androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvAgreement,
      android.widget.TextView tvAgreementError, android.widget.TextView tvCountryName,
      android.widget.TextView tvCountryTitle, android.widget.TextView tvStep,
      android.widget.TextView tvTitle, android.view.View vCountryClickArea) {
    this.rootView = rootView;
    this.b1 = b1;
    this.btnChange = btnChange;
    this.btnContinue = btnContinue;
    this.btnSignIn = btnSignIn;
    this.cbDeclaration = cbDeclaration;
    this.contentView = contentView;
    this.cvDeclaration = cvDeclaration;
    this.div1 = div1;
    this.ivFlag = ivFlag;
    this.orLeftLine = orLeftLine;
    this.orRightLine = orRightLine;
    this.orTextView = orTextView;
    this.progress = progress;
    this.toolbar = toolbar;
    this.tvAgreement = tvAgreement;
    this.tvAgreementError = tvAgreementError;
    this.tvCountryName = tvCountryName;
    this.tvCountryTitle = tvCountryTitle;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
    this.vCountryClickArea = vCountryClickArea;
  }

  /**
   * getRoot returns the root as its concrete ConstraintLayout type, narrowing the View return type
   * that ViewBinding declares.
   */
  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static RegistrationCountryBinding inflate(
      android.view.LayoutInflater inflater) {
    // Delegates with a null parent and false, so the addView branch is never taken and the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView below throws.
   */
  public static RegistrationCountryBinding inflate(
      android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // The inflater is given false even when attaching is requested. With a parent it still derives
    // layout params, and it returns the inflated root rather than the parent, so bind always
    // receives the layout root.
    android.view.View root = inflater.inflate(R.layout.fragment_registration_country, parent, false);
    // With attachToParent set, the root becomes the parent's last child, carrying the layout
    // params the inflater generated from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout elsewhere, as long as its root is a
   * ConstraintLayout containing every required id.
   */
  public static RegistrationCountryBinding bind(android.view.View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to the missing view's id
    // for the error path that follows.
    missingId: {
      id = R.id.b1;
      // findChildViewById searches below the root, not the root itself. A view of the wrong type
      // under a matching id fails with ClassCastException rather than the missing-view error.
      androidx.constraintlayout.widget.Barrier barrier = (androidx.constraintlayout.widget.Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the first is reported.
      id = R.id.btnChange;
      com.google.android.material.button.MaterialButton btnChange = (com.google.android.material.button.MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      com.google.android.material.button.MaterialButton btnContinue = (com.google.android.material.button.MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      com.google.android.material.button.MaterialButton btnSignIn = (com.google.android.material.button.MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.cbDeclaration;
      com.google.android.material.checkbox.MaterialCheckBox cbDeclaration = (com.google.android.material.checkbox.MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbDeclaration == null) {
        break missingId;
      }

      // contentView is the root itself, not a child, so it needs no lookup and cannot be missing.
      // It is the same object that is passed as rootView to the constructor.
      androidx.constraintlayout.widget.ConstraintLayout contentView = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.cvDeclaration;
      com.google.android.material.card.MaterialCardView cvDeclaration = (com.google.android.material.card.MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvDeclaration == null) {
        break missingId;
      }

      id = R.id.div1;
      // Plain View lookups such as div1 need no cast; only the view's presence is checked.
      android.view.View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      android.widget.ImageView ivFlag = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.orLeftLine;
      android.view.View orLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (orLeftLine == null) {
        break missingId;
      }

      id = R.id.orRightLine;
      android.view.View orRightLine = ViewBindings.findChildViewById(rootView, id);
      if (orRightLine == null) {
        break missingId;
      }

      id = R.id.orTextView;
      android.widget.TextView orTextView = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (orTextView == null) {
        break missingId;
      }

      id = R.id.progress;
      android.widget.ProgressBar progress = (android.widget.ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      android.widget.TextView tvAgreement = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvAgreementError;
      android.widget.TextView tvAgreementError = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementError == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      android.widget.TextView tvCountryName = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tvCountryTitle;
      android.widget.TextView tvCountryTitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTitle == null) {
        break missingId;
      }

      id = R.id.tvStep;
      android.widget.TextView tvStep = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      android.widget.TextView tvTitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last of the twenty lookups; reaching the return below means every required
      // view was found.
      id = R.id.vCountryClickArea;
      android.view.View vCountryClickArea = ViewBindings.findChildViewById(rootView, id);
      if (vCountryClickArea == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; the local named barrier fills the
      // b1 field.
      return new RegistrationCountryBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          barrier, btnChange, btnContinue, btnSignIn, cbDeclaration, contentView, cvDeclaration,
          div1, ivFlag, orLeftLine, orRightLine, orTextView, progress, toolbar, tvAgreement,
          tvAgreementError, tvCountryName, tvCountryTitle, tvStep, tvTitle, vCountryClickArea);
    }
    // Example: a layout without tvStep reaches this point with id equal to R.id.tvStep, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
