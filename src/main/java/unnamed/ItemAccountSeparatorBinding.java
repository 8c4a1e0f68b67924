/*
 * Wraps the account separator item, whose layout has no looked-up children, so the binding holds
 * only its root and bind accepts any view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.miralio.investor.R;

/**
 * Binds the item_account_separator layout, whose root must be a View.
 */
public final class ItemAccountSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemAccountSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSeparatorBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null from Java callers, so the null is caught here and
    // reported by the parameter name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No children are checked, so this always succeeds for a non-null view.
    return new ItemAccountSeparatorBinding((View) rootView);
  }
}
