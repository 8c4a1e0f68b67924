/*
 * Holds the collaborators and mutable state for a chat session transfer: the localized
 * transfer-initiated text, the current session, a pending feed item, a completion callback and a
 * weak context reference. clearPendingItem removes the pending item from the feed adapter only
 * when it is a ChatMessage.
 */
package unnamed

import android.content.Context
import com.salesforce.android.chat.ui.R
import java.lang.ref.WeakReference

open class ChatTransferController(
    val context: Context,
    val messageModelFactory: MessageModelFactory,
    val messageFeedAdapter: MessageFeedAdapter,
    val endSessionAlertDialog: EndSessionAlertDialog
    ) {

    val transferInitiatedText = context.getString(R.string.chat_session_button_transfer_initiated)

    var sessionModel: ChatSession? = null

    // Temporary ref to a pending model adapter item
    var pendingItem: Any? = null

    // No-op by default
    var onTransferCompleted: Function0<Unit> = {}

    /**
     * Starts empty, so the reference yields null until a context is assigned.
     */
    var contextRef: WeakReference<Context> = WeakReference(null)

    /**
     * Leaves pendingItem set when it is anything other than a ChatMessage.
     */
    open fun clearPendingItem() {
        pendingItem?.let {
            if (it is ChatMessage) {
                messageFeedAdapter.removeItem(it)
                pendingItem = null
            }
        }
    }

}
