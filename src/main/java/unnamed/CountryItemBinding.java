/*
 * Binds one row of the country list: a ConstraintLayout holding a check mark, a flag image and the
 * country name. bind looks the three up in order and returns them together, or throws naming the
 * first id not found; inflate only creates the row and forwards it to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.investor.R;

/**
 * Binding for R.layout.country_item; every child view is required.
 */
public final class CountryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final ImageView flagView;

  @NonNull
  public final TextView nameView;

  private CountryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkView, @NonNull ImageView flagView, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.flagView = flagView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params but left unattached; adding happens below
    // only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps to the end of this labelled block, where id still holds the
    // resource of the view not found.
    missingId: {
      // Order matters only for the message: if both checkView and nameView are absent, checkView
      // is the one named.
      id = R.id.checkView;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.flagView;
      ImageView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new CountryItemBinding((ConstraintLayout) rootView, checkView, flagView, nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
