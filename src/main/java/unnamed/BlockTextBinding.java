/*
 * Binds block_text, a layout that is just one TextView, so the root is both the binding's root and
 * its only view. inflate always routes through bind, which rejects a null root and casts it.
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
 * Binding for R.layout.block_text; every child view is required.
 */
public final class BlockTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BlockTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching still gives the root layout params suited to that
    // parent's type.
    View root = inflater.inflate(R.layout.block_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a TextView throws ClassCastException here.
    return new BlockTextBinding((TextView) rootView);
  }
}
