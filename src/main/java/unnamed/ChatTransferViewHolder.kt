/*
 * Shows a chatbot transfer waiting row with a cancel button. The nested builder takes a view
 * through setView, and build wraps it in a holder and then clears it, so each build needs a fresh
 * setView.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.chat.ui.R
import com.salesforce.android.service.common.ui.views.SalesforceTextView
import java.util.Objects

open class ChatTransferViewHolder(
    view: View,
    listener: ChatTransferListener?
) : RecyclerView.ViewHolder(view), Binder {

    var context: Context = view.context
    var cancelButton: Button = itemView.findViewById(R.id.chatbot_transfer_cancel_button)
    var noticeText: SalesforceTextView = itemView.findViewById(R.id.salesforce_notice_text)

    override fun bind(item: Any?) {
        // Items of any other type leave the listener and text untouched.
        if (item is ChatTransferItem) {
            cancelButton.setOnClickListener { item.cancelSession() }
            noticeText.text = context.resources.getString(R.string.chatbot_transferring_connecting_message)
        }
    }

    open class ChatTransferViewHolderBuilder : ViewHolderBuilder<ChatTransferViewHolder> {
        var view: View? = null

        override fun setView(view: View?): ViewHolderBuilder<ChatTransferViewHolder> = apply {
            this.view = view
        }

        override fun build(): ChatTransferViewHolder {
            // The listener argument is null here, so clicks reach the bound item instead.
            val holder = ChatTransferViewHolder(Objects.requireNonNull<View>(view), null)
            // After this, a second build without setView fails in requireNonNull with a
            // NullPointerException.
            this.view = null
            return holder
        }

        override fun getViewType() = R.layout.chatbot_transfer_waiting_indicator

        override fun getKey() = 9
    }
}
