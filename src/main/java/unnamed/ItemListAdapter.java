/*
 * Holds the item list behind a RecyclerView and routes view creation, binding and change
 * notifications through a DelegatingAdapter and a DelegateAdapterConfig registry. Items are
 * appended, inserted, refreshed or removed here, and each change notifies the wrapped adapter at
 * the index it affected. Grouping drives holder animation: two adjacent items group when both are
 * Timestamped and close enough in time, and AgentInfo items group only with each other and only
 * with equal ids. Attaching to a RecyclerView stores it and its LinearLayoutManager. Before that,
 * getLastViewHolder returns null and isLastItemVisible returns false.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies a list of {@code Object}s to a {@link RecyclerView} and groups consecutive
 * timestamped entries that are close in time ({@link AgentInfo} entries only when they
 * share the same id).
 */
public class ItemListAdapter implements ItemSource<RecyclerView.ViewHolder>, ItemListController {

    public final ComponentInterface registry;
    public final GeneralUtils binder;
    public final DelegatingAdapter<RecyclerView.ViewHolder> wrappedAdapter;
    public final long maxGapMillis;

    public List<Object> items = new ArrayList<>();

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;

    public ItemListAdapter(Builder builder) {
        registry = builder.registry;
        binder = builder.binder;
        wrappedAdapter = builder.adapterDelegate;
        // Points the wrapped adapter back at this list through its itemSource field.
        wrappedAdapter.itemSource = this;
        // This unboxes the builder's Long, so a null maxGapMillis makes the constructor throw
        // NullPointerException.
        maxGapMillis = builder.maxGapMillis;
    }

    public void addItem(Object item) {
        // This is null when the list is empty, so the first item added never triggers an
        // animation.
        final Object lastItem = this.getItemAt(items.size() - 1);
        // It is taken before the add, so it is the holder of the item that was last until now.
        final RecyclerView.ViewHolder previousHolder = getLastViewHolder();

        // If the new last item groups with the old last item, run the animation.
        if(canGroup(lastItem, item)){
            startHolderAnimation(previousHolder);
        }

        items.add(item);
        wrappedAdapter.notifyItemInserted(items.size() - 1);
    }

    public void insertItem(Object item, int position){
        final Object lastItem = this.getItemAt(items.size() - 1);
        final int size = items.size();

        // If we're inserting into the last place, we check and update the ones at the end!
        if( position == size || position == size + 1) {
            if (canGroup(lastItem, item)) {
                startHolderAnimation(getLastViewHolder());
            }
        }

        items.add(position, item);
        wrappedAdapter.notifyItemInserted(position);
    }

    /**
     * Returns the view holder of the last item, or null when no recycler view is attached
     * or the list is empty.
     */
    public RecyclerView.ViewHolder getLastViewHolder() {
        if(recyclerView != null && !items.isEmpty()) {
            return recyclerView.findViewHolderForAdapterPosition(items.size() - 1);
        } else {
            return null;
        }
    }

    public Object getItemAt(int position) {
        if(!items.isEmpty() && position < items.size() && position >= 0) {
            return items.get(position);
        } else {
            return null;
        }
    }

    public final void startHolderAnimation(RecyclerView.ViewHolder viewHolder) {
        if(viewHolder != null && viewHolder instanceof GroupedViewHolder) {
            ((GroupedViewHolder)viewHolder).startAnimation();
        }
    }

    public boolean isLastItemVisible() {
        // True when the last fully visible position plus one reaches count - 1. With 8 items,
        // position 6 or later qualifies, since 6 + 1 >= 7.
        return (layoutManager != null) && ((layoutManager.findLastCompletelyVisibleItemPosition() + 1) >= (getItemCount() - 1));
    }

    public final boolean isWithinTimeWindow(Timestamped firstItem, Timestamped secondItem) {
        // The gap is the second timestamp minus the first, in milliseconds. A negative gap passes
        // whenever maxGapMillis is not negative.
        return secondItem.getTimestamp().getTime() - firstItem.getTimestamp().getTime() <= maxGapMillis;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return wrappedAdapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's exact class is matched, so subclasses are not found, and the view type
        // registered at the same index is used.
        final Object data = items.get(position);
        final DelegateAdapterConfig config = (DelegateAdapterConfig)registry;

        int viewType = 0;
        boolean found = false;

        for (int i = 0; i < config.viewTypeClasses.typeCount(); i++) {
            Class<?> resourceClass = config.viewTypeClasses.typeAt(i);
            if (resourceClass == data.getClass()) {
                found = true;
                viewType = config.viewTypeClasses.viewTypeAt(i);
                break;
            }
        }

        if (!found) {
            throw new IllegalArgumentException("Unknown item type: " + data.getClass().getCanonicalName());
        }
        return viewType;
    }

    /**
     * For example, with maxGapMillis at 60000, two non-agent Timestamped items 30 seconds apart
     * group. An AgentInfo next to a plain Timestamped item never groups.
     */
    public final boolean canGroup(Object firstItem, Object secondItem) {
        if (firstItem == null || secondItem == null) {
            return false;
        }

        final boolean bothAgentInfo = AgentInfo.class.isInstance(firstItem)
                && AgentInfo.class.isInstance(secondItem);

        if (bothAgentInfo) {
            final AgentInfo agentInfo1 = (AgentInfo) firstItem;
            final AgentInfo agentInfo2 = (AgentInfo) secondItem;
            // Agent entries must meet both the time window and equality of their ids.
            return isWithinTimeWindow(agentInfo1, agentInfo2)
                    && agentInfo1.getId().equals(agentInfo2.getId());
        } else {
            final boolean bothTimestamped = Timestamped.class.isInstance(firstItem)
                    && Timestamped.class.isInstance(secondItem);
            return bothTimestamped
                    && !(AgentInfo.class.isInstance(firstItem) || AgentInfo.class.isInstance(secondItem))
                    && isWithinTimeWindow(((Timestamped) firstItem), ((Timestamped) secondItem));
        }
    }

    /**
     * The first element equal to changedItem is notified. An item not in the list is ignored.
     */
    public void refreshItem(Object changedItem){
        if(!items.contains(changedItem)) {
            return;
        }

        final int changedItemIndex = items.indexOf(changedItem);
        wrappedAdapter.notifyItemChanged(changedItemIndex);
    }

    /**
     * Remove an item from the list.
     */
    public void removeItem(Object item) {
        if(!items.contains(item)) {
            return;
        }

        final int index = items.indexOf(item);
        // The item is removed first, so getLastViewHolder looks up the new last index, and that
        // holder's animation is reset.
        items.remove(index);
        RecyclerView.ViewHolder recyclerViewHolder = getLastViewHolder();
        if (recyclerViewHolder != null && recyclerViewHolder instanceof GroupedViewHolder) {
            ((GroupedViewHolder) recyclerViewHolder).resetAnimation();
        }

        wrappedAdapter.notifyItemRemoved(index);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The recycler must use a LinearLayoutManager or none. Any other type throws
        // ClassCastException.
        this.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final Object item = items.get(position);

        // Grouping looks forward: a holder animates when the next item groups with it, otherwise
        // its animation is reset. This includes the last item, whose next item is null.
        final Object nextItem = getItemAt(position + 1);
        final boolean canGroup = canGroup(item, nextItem);
        if(canGroup){
            startHolderAnimation(viewHolder);
        } else if(viewHolder != null && viewHolder instanceof GroupedViewHolder) {
            ((GroupedViewHolder)viewHolder).resetAnimation();
        }

        // Binding requires viewHolderClasses to have an entry for the holder's view type.
        if(((DelegateAdapterConfig) registry).viewHolderClasses.get(viewHolder.getItemViewType()) == null) {
            throw new IllegalArgumentException("Unknown ViewHolder for viewType: " + viewHolder.getItemViewType());
        }

        // Only holders that implement BindableViewHolder receive the item.
        if (viewHolder instanceof BindableViewHolder) {
            ((BindableViewHolder) viewHolder).bind(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final DelegateAdapterConfig config = (DelegateAdapterConfig)registry;

        // Delegates are keyed by the view type from getItemViewType, and the delegate's
        // getViewType supplies the layout resource to inflate.
        if(config.adapterDelegates.get(viewType) == null) {
            throw new IllegalArgumentException("Unknown viewType: " + viewType);
        }

        final AdapterDelegate delegate = config.adapterDelegates.get(viewType);
        final View container = inflater.inflate(delegate.getViewType(), parent, false);

        // Dependencies from the config are set on the delegate before build is called.
        if(delegate instanceof DataSourceConsumer) {
            ((DataSourceConsumer) delegate).setDataSource(config.dataSource);
        }
        if(delegate instanceof LinkPreviewViewHolder.LinkPreviewBuilder){
            ((LinkPreviewViewHolder.LinkPreviewBuilder) delegate).imageLoader = config.presenter;
            ((LinkPreviewViewHolder.LinkPreviewBuilder) delegate).avatarLoader = config.eventHandler;
        }
        return delegate.setView(container).build();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // References are cleared only for the recycler this adapter is attached to, so a newer
        // attachment stays intact.
        if(this.recyclerView == recyclerView) {
            this.recyclerView = null;
            this.layoutManager = null;
        }
    }

    /**
     * Carries the constructor arguments. The registry must be a DelegateAdapterConfig, because
     * later calls cast it.
     */
    public static class Builder {
        public ComponentInterface registry;
        public GeneralUtils binder;
        public DelegatingAdapter<RecyclerView.ViewHolder> adapterDelegate;
        public Long maxGapMillis;
    }
}
