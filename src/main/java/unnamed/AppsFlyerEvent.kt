/*
 * Closed set of SDK callback results, so a when over it must cover every case.
 */
package unnamed

/**
 * What the AppsFlyer SDK reports after init: started, then conversion data and app-open
 * attribution, or their errors.
 */
sealed class AppsFlyerEvent {
    object Started : AppsFlyerEvent()
    data class ConversionData(val params: Map<String, String>) : AppsFlyerEvent()
    data class ConversionDataError(val error: String?) : AppsFlyerEvent()
    /**
     * params is nullable here, unlike in ConversionData, so handlers must cope with a missing map.
     */
    data class OpenAttribution(val params: Map<String, String>?) : AppsFlyerEvent()
    data class OpenAttributionError(val error: String?) : AppsFlyerEvent()
}
