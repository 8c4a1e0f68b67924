/*
 * Wraps the block_small_title layout, whose root is a single TextView and so the binding's only
 * view. Both inflate paths end in bind, which only checks and casts the root; there are no child
 * lookups that could fail.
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
 * Binding for R.layout.block_small_title; every child view is required.
 */
public final class BlockSmallTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BlockSmallTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockSmallTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockSmallTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build the root's layout params; attaching is left
    // to the next step.
    View root = inflater.inflate(R.layout.block_small_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockSmallTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root other than a TextView fails this cast with ClassCastException.
    return new BlockSmallTitleBinding((TextView) rootView);
  }
}
