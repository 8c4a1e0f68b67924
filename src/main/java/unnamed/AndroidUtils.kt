/*
 * Device queries used by the data layer: whether a network is up, and which country the SIM, the
 * mobile network or the locale points to.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import java.util.Locale

/** Device facts the data layer asks for: connectivity and the user's country. */
object AndroidUtils {

    /**
     * Uses the deprecated activeNetworkInfo; a missing service or no active network gives false.
     */
    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /** ISO country code of the SIM, else of the mobile network; null when there is none. */
    fun getUserCountry(context: Context): String? {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return null
        // Only two-letter codes count, and the network country is skipped on CDMA phones, so a
        // CDMA phone with no SIM country gives null.
        return telephony.simCountryIso?.takeIf { it.length == 2 }
            ?: telephony.networkCountryIso?.takeIf { it.length == 2 && telephony.phoneType != TelephonyManager.PHONE_TYPE_CDMA }
    }

    /**
     * Country of the configuration's first locale, else of the JVM default locale.
     */
    fun getCountryFromLocale(context: Context): String =
        context.resources.configuration.locales.get(0)?.country ?: Locale.getDefault().country
}
