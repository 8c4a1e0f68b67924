/*
 * Gives typed access to the fragment_instruments_order_by layout: two MaterialRadioButtons and an
 * included section wrapped in its own StyledBottomSheetBinding. inflate creates the tree and hands
 * it to bind. bind finds each view in order, binds the included view as a nested binding, and then
 * builds this object around the LinearLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.miralio.investor.R;

/**
 * View binding for fragment_instruments_order_by.
 */
public final class FragmentInstrumentsOrderByBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialRadioButton rbOrdersCount;

  @NonNull
  public final MaterialRadioButton rbVolume;

  /**
   * A nested binding rather than a view, so callers reach the included layout's views through it.
   */
  @NonNull
  public final StyledBottomSheetBinding styledBottomSheet;

  private FragmentInstrumentsOrderByBinding(@NonNull LinearLayout rootView, @NonNull MaterialRadioButton rbOrdersCount, @NonNull MaterialRadioButton rbVolume, @NonNull StyledBottomSheetBinding styledBottomSheet) {
    this.rootView = rootView;
    this.rbOrdersCount = rbOrdersCount;
    this.rbVolume = rbVolume;
    this.styledBottomSheet = styledBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstrumentsOrderByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstrumentsOrderByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's LinearLayout.
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_instruments_order_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstrumentsOrderByBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a break leaves the labeled block it names
    // the missing view in the exception.
    int id;
    missingId: {
      id = R.id.rbOrdersCount;
      MaterialRadioButton rbOrdersCount = ViewBindings.findChildViewById(rootView, id);
      if (rbOrdersCount == null) {
        break missingId;
      }

      id = R.id.rbVolume;
      MaterialRadioButton rbVolume = ViewBindings.findChildViewById(rootView, id);
      if (rbVolume == null) {
        break missingId;
      }

      id = R.id.styledBottomSheet;
      View styledBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (styledBottomSheet == null) {
        break missingId;
      }
      // The included view must be found before its own binding is built, so a missing include is
      // reported under styledBottomSheet's id, not under any id inside it.
      StyledBottomSheetBinding binding_styledBottomSheet = StyledBottomSheetBinding.bind(styledBottomSheet);

      return new FragmentInstrumentsOrderByBinding((LinearLayout) rootView, rbOrdersCount, rbVolume, binding_styledBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
