/*
 * Maps one flag to the row's text and color: on gives settings_notifications_on and colorSuccess,
 * off gives the other pair; from treats null as off.
 */
package unnamed

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import com.miralio.investor.R

/** Whether investment notifications reach the user, as the account's notifications row shows it. */
data class NotificationsSettings(val enabled: Boolean) {

    @get:StringRes
    val valueResId: Int get() = if (enabled) R.string.settings_notifications_on else R.string.settings_notifications_off

    @get:AttrRes
    val valueColorAttr: Int get() = if (enabled) R.attr.colorSuccess else R.attr.colorError

    companion object {
        fun from(enabled: Boolean?) = NotificationsSettings(enabled == true)
    }
}
