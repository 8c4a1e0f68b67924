/*
 * Runs the owner dialog's action on each button click, whichever button was pressed.
 */
package unnamed

import android.content.DialogInterface

class DialogButtonListener(val owner: EndSessionAlertDialog) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        owner.action()
    }
}
