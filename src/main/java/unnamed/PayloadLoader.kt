/*
 * Fills a payload fragment's list with the items for one body type. It shows the progress bar,
 * then runs processPayload on the io dispatcher. If there are no items, it shows the empty
 * message; otherwise it replaces the list items and shows the list. Finally it refreshes the
 * options menu and hides the progress bar. The view updates on either side of withContext mean the
 * caller's coroutine has to run on the main thread.
 */
package unnamed

import android.view.View
import com.chuckerteam.chucker.R
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment
import kotlinx.coroutines.withContext

/**
 * Loads payload into adapter and updates state such as visibility of payload blocks or error messages.
 */
suspend fun loadPayload(
    fragment: TransactionPayloadFragment,
    transaction: HttpTransaction,
    isResponse: Boolean
) {
    fragment.payloadBinding.progressBar.visibility = View.VISIBLE

    val bodyType = fragment.c()
    val bodyItems: List<TransactionPayloadItem> = withContext(io) {
        processPayload(bodyType, transaction, isResponse, fragment)
    }

    if (bodyItems.isEmpty()) {
        // The value of c() picks the empty text: RESPONSE gets the response message, and every
        // other value gets the request message.
        fragment.payloadBinding.emptyMessage.text = when (fragment.c()) {
            BodyType.RESPONSE -> fragment.getString(R.string.chucker_response_is_empty)
            else -> fragment.getString(R.string.chucker_request_is_empty)
        }
        fragment.payloadBinding.emptyContainer.visibility = View.VISIBLE
        fragment.payloadBinding.bodyList.visibility = View.GONE
    } else {
        // The existing items are cleared and replaced in place. A full data-set change is then
        // signalled, since the old and new lists are not compared.
        fragment.f.items.apply {
            clear()
            addAll(bodyItems)
        }.also {
            fragment.f.notifyDataSetChanged()
        }

        fragment.payloadBinding.emptyContainer.visibility = View.GONE
        fragment.payloadBinding.bodyList.visibility = View.VISIBLE
    }

    fragment.requireActivity().invalidateOptionsMenu()
    fragment.payloadBinding.progressBar.visibility = View.GONE
}
