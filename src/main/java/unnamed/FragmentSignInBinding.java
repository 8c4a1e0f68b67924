/*
 * Binds the fragment_sign_in layout to typed fields. inflate builds the tree and passes its root
 * to bind, which finds each required child by id in a fixed order and hands them to the private
 * constructor. The first absent child stops bind with a NullPointerException naming its id. The
 * root must be a NestedScrollView, and it is exposed twice, as getRoot and as clParent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.miralio.investor.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FlexboxLayout box;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final MaterialButton btnSignIn;

  /**
   * Same object as rootView: bind takes it from the root by cast, not by searching children.
   */
  @NonNull
  public final NestedScrollView clParent;

  @NonNull
  public final TextInputEditText emailView;

  @NonNull
  public final TextInputLayout emailViewWrapper;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextInputEditText passwordView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDontHaveAccount;

  @NonNull
  public final TextView tvForgotPassword;

  private FragmentSignInBinding(@NonNull NestedScrollView rootView, @NonNull FlexboxLayout box,
      @NonNull TextView btnRegister, @NonNull MaterialButton btnSignIn,
      @NonNull NestedScrollView clParent, @NonNull TextInputEditText emailView,
      @NonNull TextInputLayout emailViewWrapper, @NonNull ImageView ivLogo,
      @NonNull TextInputEditText passwordView, @NonNull ProgressBar progress,
      @NonNull TextInputLayout tilPassword, @NonNull Toolbar toolbar,
      @NonNull TextView tvDontHaveAccount, @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.box = box;
    this.btnRegister = btnRegister;
    this.btnSignIn = btnSignIn;
    this.clParent = clParent;
    this.emailView = emailView;
    this.emailViewWrapper = emailViewWrapper;
    this.ivLogo = ivLogo;
    this.passwordView = passwordView;
    this.progress = progress;
    this.tilPassword = tilPassword;
    this.toolbar = toolbar;
    this.tvDontHaveAccount = tvDontHaveAccount;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the fund details binding, attachment is done manually after inflating with
    // attachToRoot false, so the layout's own root is what gets bound.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    // A null parent with attachToParent true ends in a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Any break jumps past the return to the error code below, leaving id at the lookup that
    // failed.
    missingId: {
      id = R.id.box;
      // The generic lookup takes its type from the variable, so a child with this id but another
      // class would raise a ClassCastException instead of being reported as missing.
      FlexboxLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      MaterialButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      // Taken straight from the root by cast, so it needs no lookup or null check and fails only
      // if the root is not a NestedScrollView.
      NestedScrollView clParent = (NestedScrollView) rootView;

      id = R.id.emailView;
      TextInputEditText emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.emailViewWrapper;
      TextInputLayout emailViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (emailViewWrapper == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.passwordView;
      TextInputEditText passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDontHaveAccount;
      TextView tvDontHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDontHaveAccount == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView and clParent end up as the same
      // instance.
      return new FragmentSignInBinding((NestedScrollView) rootView, box, btnRegister, btnSignIn,
          clParent, emailView, emailViewWrapper, ivLogo, passwordView, progress, tilPassword,
          toolbar, tvDontHaveAccount, tvForgotPassword);
    }
    // Example: with no tilPassword in the layout, the search stops there, id holds
    // R.id.tilPassword, and the message reports its resource name; toolbar and the later ids are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
