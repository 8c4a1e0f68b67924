// Stand-in for the AppsFlyer attribution SDK (an ad-attribution service: not rebuilt here). It keeps
// one id per install and starts at once; with no attribution server here, start tells the listener
// that no conversion data can be had.
package com.appsflyer

import android.content.Context
import java.util.UUID

class AppsFlyerLib private constructor() {

    private var listener: AppsFlyerConversionListener? = null

    fun setDebugLog(enabled: Boolean) = Unit

    fun init(devKey: String, listener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib {
        this.listener = listener
        return this
    }

    fun start(context: Context) {
        // The listener always gets a failure here, at once, while the real SDK reports attribution
        // fetched from AppsFlyer's servers, often as success.
        listener?.onConversionDataFail("no attribution server")
    }

    fun getAppsFlyerUID(context: Context): String? {
        val prefs = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE)
        return prefs.getString("uid", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("uid", it).apply() }
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance() = instance
    }
}
