/*
 * Notification settings sections, each tying together the string resources for a title, a
 * description and the text shown when turning it off; investment updates is the only one.
 */
package unnamed

import androidx.annotation.StringRes
import com.miralio.investor.R

enum class NotificationSection(
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
    @StringRes val turnOffDescriptionResId: Int
) {
    INVESTMENTS_UPDATES(
        R.string.notifications_screen_section_investments,
        R.string.notifications_screen_section_investments_description,
        R.string.notifications_screen_dialog_description
    )
}
