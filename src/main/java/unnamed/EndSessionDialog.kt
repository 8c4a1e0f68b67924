/*
 * Shows a cancelable end-session alert whose positive button runs a replaceable confirm action.
 * The negative button only dismisses the dialog.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import com.salesforce.android.chat.ui.R

open class EndSessionDialog {

    /**
     * Defaults to a no-op, so confirming does nothing until setAcceptAction is called.
     */
    @JvmField
    var confirmAction: () -> Unit = {}

    open fun setAcceptAction(accept: () -> Unit) {
        confirmAction = accept
    }

    open fun showEndSessionDialog(context: Context) {
        AlertDialog.Builder(context, R.style.Widget_ServiceChat_Dialog)
            .setTitle(R.string.chat_dialog_end_session_title)
            .setMessage(R.string.chat_dialog_end_session_message)
            .setPositiveButton(R.string.chat_dialog_end_session_positive) { _, _ -> confirmAction.invoke() }
            .setNegativeButton(R.string.chat_dialog_negative) { dialog, _ -> dialog.dismiss() }
            .setCancelable(true)
            .show()
    }
}
