/*
 * Binds the views of the fragment_country_picker layout to typed fields. inflate builds the layout
 * and hands the root to bind. bind finds the search field, its text layout, the progress bar and
 * the recycler by id, and fails fast when one is missing. The root ConstraintLayout is stored both
 * as rootView and as contentView, because bind casts the root itself rather than looking up a
 * child.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.investor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCountryPickerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout contentView;

  public final TextInputEditText etSearch;

  public final ProgressBar progress;

  public final RecyclerView recycler;

  public final TextInputLayout tilSearch;

  private FragmentCountryPickerBinding(ConstraintLayout rootView,
      ConstraintLayout contentView, TextInputEditText etSearch,
      ProgressBar progress, RecyclerView recycler,
      TextInputLayout tilSearch) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.etSearch = etSearch;
    this.progress = progress;
    this.recycler = recycler;
    this.tilSearch = tilSearch;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCountryPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCountryPickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added afterwards, so the returned root
    // is always the inflated layout while parent still supplies layout parameters. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCountryPickerBinding bind(View rootView) {
    // On the first missing child view, its resource name is reported.
    int id;
    // id is set before each lookup, so breaking out of this block leaves it on the view that was
    // not found, and that view's resource name goes into the exception message.
    missingId: {
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.etSearch;
      TextInputEditText etSearch = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      return new FragmentCountryPickerBinding((ConstraintLayout) rootView, contentView, etSearch,
          progress, recycler, tilSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
