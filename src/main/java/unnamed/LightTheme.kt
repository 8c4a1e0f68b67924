/*
 * Light theme option, pairing the key "light" with its style resource.
 */
package unnamed

import com.miralio.investor.R

object LightTheme : StyledView("light", R.style.AppTheme_Theme_Light)
