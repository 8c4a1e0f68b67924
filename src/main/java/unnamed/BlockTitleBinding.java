/*
 * Gives typed access to block_title, a layout made of a single TextView root. The one-argument
 * inflate passes no parent; the three-argument one can add the root to a parent, and both hand the
 * view to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.investor.R;

/**
 * Binding for R.layout.block_title; every child view is required.
 */
public final class BlockTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BlockTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_title, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; addView places the root after the parent's
      // existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Non-TextView roots fail here with ClassCastException.
    return new BlockTitleBinding((TextView) rootView);
  }
}
