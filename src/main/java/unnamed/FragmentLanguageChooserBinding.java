/*
 * Binds the language chooser layout: a search field inside its input layout, a header title and a
 * RecyclerView of languages under a CoordinatorLayout root. inflate creates the view tree and
 * passes its root to bind, which checks each child by id in turn and stops at the first missing
 * one with a NullPointerException naming it. The root also serves as contentView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.investor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLanguageChooserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout contentView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RecyclerView languagesList;

  @NonNull
  public final TextInputLayout searchLayout;

  private FragmentLanguageChooserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout contentView, @NonNull TextInputEditText etSearch,
      @NonNull TextView headerTitle, @NonNull RecyclerView languagesList,
      @NonNull TextInputLayout searchLayout) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.etSearch = etSearch;
    this.headerTitle = headerTitle;
    this.languagesList = languagesList;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout's own root and not parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_language_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageChooserBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the view that was not found.
    missingId: {
      // The cast comes before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException even when every child exists.
      CoordinatorLayout contentView = (CoordinatorLayout) rootView;

      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.languagesList;
      RecyclerView languagesList = ViewBindings.findChildViewById(rootView, id);
      if (languagesList == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      return new FragmentLanguageChooserBinding((CoordinatorLayout) rootView, contentView, etSearch,
          headerTitle, languagesList, searchLayout);
    }
    // The id is resolved to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
