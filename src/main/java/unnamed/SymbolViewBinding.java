/*
 * Binds the symbol_view layout: it inflates the layout or takes an existing root, looks up the
 * currency group and three image views by id, and keeps them as typed fields. inflate always ends
 * in bind, which checks the views in order and throws on the first missing id, so a binding never
 * exists with a missing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.investor.R;

/**
 * View binding for symbol_view.
 */
public final class SymbolViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group grCurrencies;

  @NonNull
  public final ImageView ivBase;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivQuote;

  private SymbolViewBinding(@NonNull ConstraintLayout rootView, @NonNull Group grCurrencies, @NonNull ImageView ivBase, @NonNull ImageView ivOther, @NonNull ImageView ivQuote) {
    this.rootView = rootView;
    this.grCurrencies = grCurrencies;
    this.ivBase = ivBase;
    this.ivOther = ivOther;
    this.ivQuote = ivQuote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout params from the root's XML attributes are not applied.
   */
  @NonNull
  public static SymbolViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymbolViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflated root itself comes back rather than the parent;
    // attaching is done below, and bind then sees the layout root.
    View root = inflater.inflate(R.layout.symbol_view, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymbolViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    // Any missing view breaks out of this block to the error path; reaching the return means all
    // four views were found.
    missingId: {
      id = R.id.grCurrencies;
      Group grCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (grCurrencies == null) {
        break missingId;
      }

      id = R.id.ivBase;
      ImageView ivBase = ViewBindings.findChildViewById(rootView, id);
      if (ivBase == null) {
        break missingId;
      }

      id = R.id.ivOther;
      ImageView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.ivQuote;
      ImageView ivQuote = ViewBindings.findChildViewById(rootView, id);
      if (ivQuote == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SymbolViewBinding((ConstraintLayout) rootView, grCurrencies, ivBase, ivOther, ivQuote);
    }
    // getResourceName turns the numeric id into the package:id/name form, so the message names the
    // missing view, e.g. ending in id/ivOther.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
