/*
 * Sealed set of Chucker icon and color resource pairs: HttpStyle uses the HTTP icon with the error
 * color, HttpsStyle the HTTPS icon with the primary color.
 */
package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.chuckerteam.chucker.R

internal sealed class StatusIconStyle(
    @DrawableRes
    val iconRes: Int,

    @ColorRes
    val colorRes: Int
) {

    class HttpStyle : StatusIconStyle(
        iconRes = R.drawable.chucker_ic_http,
        colorRes = R.color.chucker_color_error
    )

    class HttpsStyle : StatusIconStyle(
        iconRes = R.drawable.chucker_ic_https,
        colorRes = R.color.chucker_color_primary
    )
}
