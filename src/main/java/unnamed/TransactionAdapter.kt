package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chuckerteam.chucker.R
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import java.text.DateFormat

class TransactionAdapter(
    context: Context,
    private val listener: OnItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list does not notify the adapter, so callers must request a refresh
     * themselves.
     */
    var items: List<TransactionRecord> = ArrayList()

    /**
     * Colours are resolved once from the constructor's context and reused for every bind.
     */
    private val colorDefault: Int = context.getColorCompat(R.color.chucker_status_default)
    private val colorRequested: Int = context.getColorCompat(R.color.chucker_status_requested)
    private val colorError: Int = context.getColorCompat(R.color.chucker_status_error)
    private val color500: Int = context.getColorCompat(R.color.chucker_status_500)
    private val color400: Int = context.getColorCompat(R.color.chucker_status_400)
    private val color300: Int = context.getColorCompat(R.color.chucker_status_300)

    /**
     * @return total number of items in this adapter
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [ViewHolder.itemView] to reflect the item at the given
     * position.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates TransactionViewHolder, so this cast holds.
        val viewHolder =
            holder as TransactionViewHolder
        val record = items[position]
        // Kept on the holder so a click reports the item currently bound to it.
        viewHolder.transactionId = record.id
        val binding = viewHolder.binding
        // A fixed host is prepended only so the relative path parses as a URL, and just the
        // formatted path is kept. A null or unparsable path leaves the method alone.
        binding.path.text = ("${record.method} ${
            record.path?.let {
                HttpUrl.parse("https://www.example.com$it")?.let { url -> RequestParser.formatUrl(url, false).path }
            } ?: ""
        }")

        binding.host.text = record.host
        // Shows only the time of day, in the device's default style.
        val dateFormat = DateFormat.getTimeInstance()
        binding.timeStart.text = dateFormat.format(record.timeStart)
        // The scheme comparison ignores case, so "HTTPS" also gets the secure icon.
        val style = if (record.scheme.equals("https", ignoreCase = true)) {
            StatusIconStyle.HttpsStyle()
        } else {
            StatusIconStyle.HttpStyle()
        }
        // The icon and tint are set on every bind because a recycled holder may have shown the
        // other scheme.
        viewHolder.binding.ssl.setImageDrawable(
            ResourceDrawables.getDrawable(
                viewHolder.itemView.context,
                style.iconRes
            )
        )
        ImageTintHelper.setImageTintList(
            viewHolder.binding.ssl,
            ColorStateList.valueOf(viewHolder.itemView.context.getColorCompat(style.colorRes))
        )
        if (record.status == HttpTransaction.Status.Complete) {
            binding.code.text = record.responseCode.toString()
            binding.duration.text = record.duration?.let { "$it ms" }
            // A missing payload size counts as zero, so a 1000-byte request with no response size
            // shows 1000 bytes.
            val size =
                (record.requestPayloadSize ?: 0) + (record.responsePayloadSize ?: 0)
            binding.size.text = IoUtils.humanReadableByteCount(size, true)
        } else {
            // Fields are cleared rather than skipped so a recycled holder shows no earlier item's
            // values.
            binding.code.text = ""
            binding.duration.text = ""
            binding.size.text = ""
        }
        // This runs after the block above, so a failed transaction shows "!!!" in place of the
        // blank code.
        if (record.status == HttpTransaction.Status.Failed) {
            binding.code.text = "!!!"
        }
        // Failed and requested states win over any response code. Codes 500 and up, 400 to 499 and
        // 300 to 399 each get their own colour, and lower or missing codes use the default.
        val statusColor = when {
            record.status == HttpTransaction.Status.Failed ->
                colorError

            record.status == HttpTransaction.Status.Requested ->
                colorRequested

            record.responseCode != null -> {
                when {
                    record.responseCode!! >= 500 -> {
                        color500
                    }

                    record.responseCode!! >= 400 -> {
                        color400
                    }

                    record.responseCode!! >= 300 -> {
                        color300
                    }

                    else -> {
                        colorDefault
                    }
                }
            }

            else -> colorDefault
        }
        viewHolder.binding.code.setTextColor(statusColor)
        viewHolder.binding.path.setTextColor(statusColor)
    }

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     *
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [.onBindViewHolder]. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [View.findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val views = TransactionItemBinding.inflate(inflater, parent, false)
        return TransactionViewHolder(views)
    }

    inner class TransactionViewHolder(val binding: TransactionItemBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        /**
         * This stays null until the first bind, and clicks before then are ignored.
         */
        var transactionId: Long? = null
        override fun onClick(view: View?) {
            // Check if we have bound data yet
            transactionId?.let { listener?.onItemClick(it, adapterPosition) }
        }

        init {
            itemView.setOnClickListener(this)
        }
    }

    fun interface OnItemClickListener {
        fun onItemClick(transactionId: Long, position: Int)
    }
}
