/*
 * Shows or hides the encode_url menu item each time the observed value changes.
 */
package unnamed

import android.view.Menu

import com.chuckerteam.chucker.R
import androidx.lifecycle.Observer

internal class EncodeUrlMenuObserver(private val menu: Menu) : Observer<Any> {
    override fun onChanged(isEncoded: Any) {
        // A non-Boolean value throws ClassCastException here.
        menu.findItem(R.id.encode_url).isVisible = isEncoded as Boolean
    }
}
