/*
 * View binding for the account screen's layout: it inflates the layout and resolves eleven child
 * views by resource id into typed final fields. Both inflate overloads end in bind, which is the
 * single place that looks views up. bind checks each view in a fixed order and stops at the first
 * one that is absent, turning the id into its resource name for the error message. A successful
 * bind returns a fully populated binding, so every public field is non-null and callers need no
 * null checks afterwards.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.investor.R;
import com.miralio.investor.presentation.common.view.skeleton.viewgroup.SkeletonConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances only come from bind, so a binding always holds every required view; the root is kept
 * private and exposed through getRoot.
 */
public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDeposit;

  @NonNull
  public final MaterialButton btnHistory;

  @NonNull
  public final MaterialButton btnWithdrawal;

  @NonNull
  public final MaterialCardView cvDeclaration;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWalletLabel;

  @NonNull
  public final SkeletonConstraintLayout walletSkeletonLayout;

  private FragmentAccountBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull MaterialButton btnDeposit, @NonNull MaterialButton btnHistory,
                                 @NonNull MaterialButton btnWithdrawal,
                                 @NonNull MaterialCardView cvDeclaration, @NonNull RecyclerView recycler,
                                 @NonNull Toolbar toolbar, @NonNull TextView tvAppVersion,
                                 @NonNull TextView tvBalance, @NonNull TextView tvTitle,
                                 @NonNull TextView tvWalletLabel,
                                 @NonNull SkeletonConstraintLayout walletSkeletonLayout) {
    this.rootView = rootView;
    this.btnDeposit = btnDeposit;
    this.btnHistory = btnHistory;
    this.btnWithdrawal = btnWithdrawal;
    this.cvDeclaration = cvDeclaration;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvAppVersion = tvAppVersion;
    this.tvBalance = tvBalance;
    this.tvTitle = tvTitle;
    this.tvWalletLabel = tvWalletLabel;
    this.walletSkeletonLayout = walletSkeletonLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so layout params from a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then added by hand; this keeps
    // root pointing at the inflated layout itself rather than at parent, which bind needs to find
    // the children.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a goto: any missing view breaks out past the return, and id still
    // holds the resource id of the view that failed.
    missingId: {
      // id is assigned before each lookup so the error path can name exactly which view was
      // missing, e.g. a layout lacking tvBalance reports that id even though earlier views were
      // found.
      id = R.id.btnDeposit;
      MaterialButton btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      MaterialButton btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btnWithdrawal;
      MaterialButton btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.cvDeclaration;
      MaterialCardView cvDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (cvDeclaration == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWalletLabel;
      TextView tvWalletLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletLabel == null) {
        break missingId;
      }

      id = R.id.walletSkeletonLayout;
      SkeletonConstraintLayout walletSkeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletSkeletonLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another root type throws
      // ClassCastException here even when all children exist.
      return new FragmentAccountBinding((ConstraintLayout) rootView, btnDeposit, btnHistory,
              btnWithdrawal, cvDeclaration, recycler, toolbar, tvAppVersion, tvBalance, tvTitle,
              tvWalletLabel, walletSkeletonLayout);
    }
    // Reached only via break; the numeric id is turned into a readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
