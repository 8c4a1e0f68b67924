/*
 * Binds a reusable paginated list block with empty, error, loading and recycler views plus a
 * try-again label. bind finds each view by id under a given root and throws if one is missing.
 * inflate attaches the layout directly into a parent and then binds from that parent, so the
 * binding's root is the parent itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.miralio.investor.R;
import com.miralio.investor.presentation.common.view.skeleton.viewgroup.SkeletonRecyclerView;

import java.util.Objects;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaginationListBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is never cast; after inflate it is the parent passed in.
   */
  private final View rootView;

  public final View paginationListEmptyView;

  public final LinearLayout paginationListErrorView;

  public final View paginationListLoadingView;

  public final SkeletonRecyclerView paginationListRecyclerView;

  public final TextView paginationListTryAgainAll;

  private PaginationListBinding(@NonNull View rootView, @NonNull View paginationListEmptyView,
      @NonNull LinearLayout paginationListErrorView, @NonNull View paginationListLoadingView,
      @NonNull SkeletonRecyclerView paginationListRecyclerView,
      @NonNull TextView paginationListTryAgainAll) {
    this.rootView = rootView;
    this.paginationListEmptyView = paginationListEmptyView;
    this.paginationListErrorView = paginationListErrorView;
    this.paginationListLoadingView = paginationListLoadingView;
    this.paginationListRecyclerView = paginationListRecyclerView;
    this.paginationListTryAgainAll = paginationListTryAgainAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaginationListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out with id holding that view's id, and
    // the remaining views are not searched.
    missingId: {
      id = R.id.paginationListEmptyView;
      View paginationListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (paginationListEmptyView == null) {
        break missingId;
      }

      id = R.id.paginationListErrorView;
      LinearLayout paginationListErrorView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paginationListErrorView == null) {
        break missingId;
      }

      id = R.id.paginationListLoadingView;
      View paginationListLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (paginationListLoadingView == null) {
        break missingId;
      }

      id = R.id.paginationListRecyclerView;
      SkeletonRecyclerView paginationListRecyclerView =
          (SkeletonRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (paginationListRecyclerView == null) {
        break missingId;
      }

      id = R.id.paginationListTryAgainAll;
      TextView paginationListTryAgainAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paginationListTryAgainAll == null) {
        break missingId;
      }

      // Any root type is accepted here, since rootView is passed through without a cast.
      return new PaginationListBinding(rootView, paginationListEmptyView, paginationListErrorView,
          paginationListLoadingView, paginationListRecyclerView, paginationListTryAgainAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PaginationListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to the non-null parent, so the inflated views become its
    // children and the returned view is not needed.
    inflater.inflate(R.layout.layout_pagination_list, parent);
    // Binding from the parent works because findChildViewById searches under the given root, where
    // the new children now sit.
    return bind(parent);
  }
}
