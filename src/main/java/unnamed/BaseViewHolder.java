/*
 * RecyclerView view holder base that binds one item of type T and may hold a listener, which stays
 * null when the one-argument constructor is used.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseViewHolder<T, L extends BaseOrderListener> extends RecyclerView.ViewHolder {

    private L listener;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(View itemView, L listener) {
        super(itemView);
        this.listener = listener;
    }

    public L getListener() {
        return listener;
    }

    public abstract void onBind(T item);

    /**
     * Ignores payloads and performs a full bind.
     */
    public void onBind(T item, @NonNull List<Object> payloads) {
        onBind(item);
    }
}
