/*
 * Menu handler that passes fragment.c.b a name ending in the current epoch milliseconds, and
 * always reports the click as consumed.
 */
package unnamed

import android.view.MenuItem
import com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment

class ExportClickListener(private val fragment: TransactionPayloadFragment) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        fragment.c.b("chucker-export-${System.currentTimeMillis()}")
        return true
    }
}
