/*
 * Sets a compound button's checked state without notifying the listener, then reattaches the given
 * listener.
 */
package unnamed

import android.widget.CompoundButton

fun CompoundButton.setCheckedSilent(
    checked: Boolean,
    listener: CompoundButton.OnCheckedChangeListener
) {
    if (isChecked == checked) {
        return
    }

    setOnCheckedChangeListener(null)
    isChecked = checked
    setOnCheckedChangeListener(listener)
}
