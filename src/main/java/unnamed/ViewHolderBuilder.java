/*
 * Builder that takes a view, builds a typed RecyclerView view holder, and reports its view type.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderBuilder<VH extends RecyclerView.ViewHolder> extends KeyedItem {

    ViewHolderBuilder<VH> setView(View view);

    VH build();

    int getViewType();
}
