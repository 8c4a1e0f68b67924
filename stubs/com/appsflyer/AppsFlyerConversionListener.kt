// Stand-in for the AppsFlyer attribution SDK's listener (an ad-attribution service: not rebuilt here).
package com.appsflyer

interface AppsFlyerConversionListener {
    fun onConversionDataSuccess(params: Map<String, Any?>?)
    fun onConversionDataFail(error: String?)
    fun onAppOpenAttribution(params: Map<String, String>?)
    fun onAttributionFailure(error: String?)
}
