/*
 * Turns AppsFlyer attribution and conversion callbacks into AppsFlyerEvent values pushed to an
 * RxJava emitter, with one onNext per callback. Failures arrive as error events rather than as
 * emitter errors, and nothing here completes the emitter.
 */
package unnamed

import com.appsflyer.AppsFlyerConversionListener
import io.reactivex.rxjava3.core.Emitter

class AppsFlyerObservable(private val emitter: Emitter<AppsFlyerEvent>) :
    AppsFlyerConversionListener {
    override fun onAppOpenAttribution(params: Map<String, String>?) {
        emitter.onNext(AppsFlyerEvent.OpenAttribution(params))
    }

    override fun onAttributionFailure(error: String?) {
        emitter.onNext(AppsFlyerEvent.OpenAttributionError(error))
    }

    override fun onConversionDataFail(error: String?) {
        emitter.onNext(AppsFlyerEvent.ConversionDataError(error))
    }

    override fun onConversionDataSuccess(params: Map<String, Any?>?) {
        emitter.onNext(AppsFlyerEvent.ConversionData(prepareParams(params)))
    }

    /**
     * Turns each value into a string, with null becoming "", then drops empty strings; a null map
     * yields an empty map. Example: {a=1, b=null, c=""} gives {a="1"}.
     */
    fun prepareParams(params: Map<String, Any?>?): MutableMap<String, String> {
        return params?.map { mapOf(it.key to (it.value?.toString() ?: "")) }
            ?.fold(mutableMapOf<String, String>()) { resultMap, inputMap -> resultMap.apply { this.putAll(inputMap) } }
            ?.toMutableMap()
            ?.filter { it.value.isNotEmpty() }
            ?.toMutableMap() ?: mutableMapOf()
    }
}
