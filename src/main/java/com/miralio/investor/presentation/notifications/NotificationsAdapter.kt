/*
 * Shows a RecyclerView list that mixes section titles and notifications, and picks a title row or
 * a notification row from each item's type. Stable ids and view types come from the items
 * themselves. setAllItems and updateItem change the backing list and then send the matching change
 * notifications. Notification rows pass their clicks to the shared listener.
 */
package com.miralio.investor.presentation.notifications

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miralio.investor.R
import com.miralio.investor.databinding.ItemNotificationBinding
import unnamed.AccountViewState
import unnamed.BaseListAdapter
import unnamed.BaseViewHolder
import unnamed.BindingInflater.inflate
import unnamed.BindingViewHolder
import unnamed.NotificationItem
import unnamed.NotificationItemClickListener
import unnamed.ShimmerViewHelper
import unnamed.TitleItem
import unnamed.colorThemed
import unnamed.setDebounceClickListener

class NotificationsAdapter(context: Context, itemClickListener: NotificationItemClickListener<NotificationItem>) :
    BaseListAdapter<Any, NotificationItemClickListener<NotificationItem>,
            BaseViewHolder<Any, NotificationItemClickListener<NotificationItem>>>(
        context, itemClickListener) {

    init {
        setHasStableIds(true)
    }

    /**
     * A title's stable id is the hash of its text and a notification's is its id; any other item
     * gets -1.
     */
    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        return (when (item) {
            is TitleItem -> item.title.hashCode()
            is NotificationItem -> item.id
            else -> -1
        }).toLong()
    }

    // Titles use their own view type
    override fun getItemViewType(position: Int) =
        when (getItem(position)) {
            is TitleItem -> VIEW_TYPE_TITLE
            else -> VIEW_TYPE_DEFAULT
        }

    fun setAllItems(newItems: List<Any>) {
        // The count is read before updateItems, because itemCount reflects the new list
        // afterwards; e.g. 5 old and 3 new items rebind rows 0-2 and remove 2 rows from position
        // 3, while 2 old and 4 new rebind rows 0-1 and insert 2 at position 2.
        val oldCount = itemCount
        // Rows in the common range are rebound; the rest are announced as inserted or removed.
        val added = newItems.size - oldCount
        updateItems(newItems)
        notifyItemRangeChanged(0, minOf(oldCount, newItems.size))
        if (added >= 0) notifyItemRangeInserted(oldCount, added) else notifyItemRangeRemoved(newItems.size, -added)
    }

    fun updateItem(item: Any) {
        // The row is found by equality with the given item, so a changed copy must still equal the
        // stored one; items not in the list are ignored.
        val itemIndex = this.items.indexOf(item)
        if (itemIndex < 0) return

        this.items[itemIndex] = item
        notifyItemChanged(itemIndex)
    }

    /**
     * Both holders have narrower type arguments than the adapter's holder type, so the result
     * needs an unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int): BaseViewHolder<Any, NotificationItemClickListener<NotificationItem>> =
        when (viewType) {
            VIEW_TYPE_TITLE -> NotificationTitleViewHolder(parent.context)
            else -> NotificationViewHolder(parent.context, listener)
        } as BaseViewHolder<Any, NotificationItemClickListener<NotificationItem>>

    class NotificationViewHolder(context: Context,
        listener: NotificationItemClickListener<NotificationItem>)
        : BindingViewHolder<ItemNotificationBinding, NotificationItem,
            NotificationItemClickListener<NotificationItem>>(context.inflate(), listener),
        View.OnClickListener {

        init {
            // Explicit layout params make the row fill the list width and wrap its height.
            itemView.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

            itemView.setDebounceClickListener(clickListener = this)

            // show loading shimmer
            ShimmerViewHelper.apply {
                // Rows start with their text fields shimmering and the read and chevron images
                // hidden.
                setViewShimmerAnimated(binding.itemNotificationTimeText)
                setViewShimmerAnimated(binding.itemNotificationTitleText)
                setViewShimmerAnimated(binding.itemNotificationDescriptionText)
                setViewShimmerHidden(binding.itemNotificationReadImage)
                setViewShimmerHidden(binding.itemNotificationChevronImage)
            }
        }

        override fun onClick(view: View) {
            // A click before any item is bound does nothing.
            item?.let { listener.onItemClicked(it) }
        }

        override fun onBind(item: NotificationItem) {
            super.onBind(item)

            // Items with a negative id are still bound but do not accept clicks.
            itemView.isClickable = item.id >= 0

            binding.itemNotificationTimeText.text = item.time
            binding.itemNotificationTitleText.text = item.title
            binding.itemNotificationDescriptionText.text = item.description
            // The description is removed from the layout when it is null or empty.
            binding.itemNotificationDescriptionText.visibility =
                if (item.description.isNullOrEmpty()) View.GONE else View.VISIBLE

            // The read state shows only as the tint of the read image.
            binding.itemNotificationReadImage.setColorFilter(
                itemView.context.colorThemed(
                    if (item.isRead) R.attr.colorExtraDarkGrey else R.attr.colorBlueWhale
                ))
        }
    }

    class NotificationTitleViewHolder(context: Context) : BaseViewHolder<TitleItem, AccountViewState>(
        LayoutInflater.from(context).inflate(R.layout.item_notification_title, null)) {

        /**
         * The title layout's root view is expected to be a TextView, and this cast fails
         * otherwise.
         */
        private val textView = itemView as TextView

        init {
            // show loading shimmer
            ShimmerViewHelper.setViewShimmerAnimated(textView)
        }

        override fun onBind(item: TitleItem) {
            textView.text = item.title
        }
    }

    private companion object {
        const val VIEW_TYPE_DEFAULT = 0
        const val VIEW_TYPE_TITLE = 1
    }
}
