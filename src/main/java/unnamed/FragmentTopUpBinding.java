/*
 * Binds the top-up layout, whose root is a LinearLayout holding a top-up button, a message text
 * and an included styled bottom sheet. The bottom sheet is exposed through its own
 * StyledBottomSheetBinding. inflate builds the tree and hands its root to bind, which resolves the
 * three children in order and returns a binding only when all are present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.miralio.investor.R;

/**
 * View binding for fragment_top_up.
 */
public final class FragmentTopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnTopUp;

  @NonNull
  public final StyledBottomSheetBinding styledBottomSheet;

  @NonNull
  public final TextView tvMessage;

  private FragmentTopUpBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnTopUp, @NonNull StyledBottomSheetBinding styledBottomSheet, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnTopUp = btnTopUp;
    this.styledBottomSheet = styledBottomSheet;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnTopUp;
      MaterialButton btnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      id = R.id.styledBottomSheet;
      View styledBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (styledBottomSheet == null) {
        break missingId;
      }
      // Unlike the other lookups, the nested binding is built as soon as the included view is
      // found and before tvMessage is checked. Any failure inside StyledBottomSheetBinding.bind
      // therefore surfaces ahead of a missing tvMessage.
      StyledBottomSheetBinding binding_styledBottomSheet = StyledBottomSheetBinding.bind(styledBottomSheet);

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentTopUpBinding((LinearLayout) rootView, btnTopUp, binding_styledBottomSheet, tvMessage);
    }
    // id is the first id that was not found; getResourceName turns it into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
