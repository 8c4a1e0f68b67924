/*
 * Supplies a list adapter whose rows are the fixed ImageSource entries, in their declared order.
 * Each row inflates or reuses a layout and fills in a tinted icon and a label. Position, item and
 * id all come from ImageSource.values(), so they always line up. Because the data never changes,
 * the observer hooks do nothing.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import androidx.appcompat.widget.AppCompatImageView
import com.salesforce.android.chat.ui.R
import com.salesforce.android.service.common.ui.views.SalesforceTextView

internal class ImageSourceAdapter(
    context: Context,
    @JvmField val inflater: LayoutInflater,
    @JvmField val viewHolderFactory: CoroutineUtils
) : ListAdapter {

    /**
     * A recycled convertView is reused as is, and only a null one triggers inflation. Both the
     * icon and the label are reset on every call, so no stale content stays on a reused row.
     */
    override fun getView(i: Int, convertView: View?, viewGroup: ViewGroup?): View {
        val item = convertView
            ?: inflater.inflate(R.layout.chat_dialog_select_image_source, viewGroup, false)

        // The position indexes straight into the enum. Position 2 gives Gallery, and an index
        // outside 0..2 throws.
        val source = ImageSource.values()[i]
        val image = r60.i(item.context, source.iconRes)
        val imageTint = r60.f(item.context, R.color.salesforce_contrast_secondary)
        val label = item.context.getString(source.labelRes)

        item.findViewById<AppCompatImageView>(R.id.chat_image_source_icon).apply {
            setImageDrawable(image)
            setImageTintList(ColorStateList.valueOf(imageTint))
        }
        item.findViewById<SalesforceTextView>(R.id.chat_image_source_label).apply {
            text = label
        }

        return item
    }

    override fun getItem(position: Int) = ImageSource.values()[position]

    /**
     * The ordinal equals the position, so ids are stable, as hasStableIds promises. For example,
     * position 1 gives UseLastPhoto with id 1.
     */
    override fun getItemId(position: Int) = ImageSource.values()[position].ordinal.toLong()

    override fun isEmpty() = ImageSource.values().isEmpty()

    /**
     * True for every position below the three entries.
     */
    override fun isEnabled(position: Int) = position < count

    override fun areAllItemsEnabled() = true

    override fun hasStableIds() = true

    override fun getItemViewType(position: Int) = 0

    override fun getViewTypeCount() = 1

    override fun getCount() = ImageSource.values().size

    /**
     * No registration is kept, since the entries are constant.
     */
    override fun registerDataSetObserver(observer: DataSetObserver?) {
        // No-op
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver?) {
        // No -op
    }

    /**
     * The declaration order sets the row order and the item ids.
     */
    enum class ImageSource(@JvmField val iconRes: Int, @JvmField val labelRes: Int) {
        TakePhoto(R.drawable.salesforce_ic_camera, R.string.chat_dialog_select_image_source_camera),
        UseLastPhoto(R.drawable.chat_ic_last_photo, R.string.chat_dialog_select_image_source_last_photo),
        Gallery(R.drawable.chat_ic_photo_gallery, R.string.chat_dialog_select_image_source_choose),
    }
}
