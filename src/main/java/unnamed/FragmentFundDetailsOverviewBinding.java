/*
 * Inflates fragment_fund_details_overview, whose root is itself a RecyclerView, and wraps it; no
 * child views are looked up, so bind only checks for null and casts.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.investor.R;

/**
 * View binding for fragment_fund_details_overview.
 */
public final class FragmentFundDetailsOverviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragmentFundDetailsOverviewBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundDetailsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundDetailsOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so a given parent supplies layout params, then added by hand;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_fund_details_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundDetailsOverviewBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView when a caller passes null
    // despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root element is not a RecyclerView.
    return new FragmentFundDetailsOverviewBinding((RecyclerView) rootView);
  }
}
