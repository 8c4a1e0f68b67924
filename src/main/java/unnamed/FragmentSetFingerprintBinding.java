/*
 * Binds the fingerprint screen layout: two buttons and an included progress layout, which gets its
 * own LayoutProgressBinding built from the included view. inflate creates the tree and passes its
 * root to bind. bind checks the three children in order and only then builds the nested binding
 * and this one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.miralio.investor.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding for fragment_set_fingerprint, the fingerprint suggestion after a passcode is set. */
public final class FragmentSetFingerprintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final MaterialButton btnUseFingerprint;

  @NonNull
  public final LayoutProgressBinding layoutProgressHolder;

  private FragmentSetFingerprintBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSkip, @NonNull MaterialButton btnUseFingerprint,
      @NonNull LayoutProgressBinding layoutProgressHolder) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnUseFingerprint = btnUseFingerprint;
    this.layoutProgressHolder = layoutProgressHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView by hand keeps root as the layout's own root rather than
    // the parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_set_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetFingerprintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSkip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnUseFingerprint;
      MaterialButton btnUseFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (btnUseFingerprint == null) {
        break missingId;
      }

      id = R.id.layoutProgressHolder;
      // The included layout is found as a plain View, and LayoutProgressBinding.bind runs on it
      // only after all three lookups succeed, so a missing id here is reported before the nested
      // binding is touched.
      View layoutProgressHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressHolder == null) {
        break missingId;
      }

      return new FragmentSetFingerprintBinding((ConstraintLayout) rootView, btnSkip,
          btnUseFingerprint, LayoutProgressBinding.bind(layoutProgressHolder));
    }
    // id holds the last id tried, which is the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
