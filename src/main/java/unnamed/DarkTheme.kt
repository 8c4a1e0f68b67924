package unnamed

import com.miralio.investor.R

/**
 * Dark theme, identified by "dark" and backed by the dark app style.
 */
object DarkTheme : StyledView("dark", R.style.AppTheme_Theme_Dark)
