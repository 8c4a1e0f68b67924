/*
 * Holds AppsFlyer attribution results in lazily created ValueStores, each under its own key: open
 * attribution, conversion data, their error strings, partner data and a started flag. It also maps
 * attribution fields onto analytics user properties. setUserProperties reads one attribution map
 * and sends each recognised field as an AppsFlyerUserProperty, renaming most of them. Fields
 * missing from the map are skipped, except "organic", which is sent on every call. The stores and
 * the analytics path are independent, so callers decide which map to pass in.
 */
package com.miralio.investor.data.store.appsflyer

import android.app.Application

import javax.inject.Inject
import javax.inject.Singleton

import com.miralio.investor.data.store.ValueStore

import unnamed.AppConfigProvider
import unnamed.Analytics
import unnamed.AppsFlyerUserProperty
import unnamed.BaseRetainedContext
import unnamed.PartnerData

@Singleton
class AppsFlyerAttributionStore @Inject constructor(
    val app: Application,
    val analytics: Analytics,
    appConfig: AppConfigProvider
) : BaseRetainedContext(appConfig) {

    val openAttribution by lazy { ValueStore<Map<String, String?>>("open_attribution") }
    val openAttributionError by lazy { ValueStore<String>("open_attribution_error") }
    val conversionData by lazy { ValueStore<Map<String, String>>("conversion_data") }
    val conversionDataError by lazy { ValueStore<String>("conversion_data_error") }

    val partnerData: ValueStore<PartnerData> by lazy { ValueStore<PartnerData>(key = "partner_data") }

    /**
     * keeps the value of AF start state.
     */
    val isStarted by lazy { ValueStore<Boolean>(key = "is_started") }

    /**
     * Reads the "code" entry of the stored conversion data, so it is null when no conversion data
     * is stored or that entry is missing.
     */
    val partnerCode get() = conversionData.value?.get("code")

    /**
     * Each key present in the map produces one user property call, and absent keys produce none.
     * For example, a map holding only utm_source and af_status sends initial_utm_source plus
     * organic.
     */
    fun setUserProperties(map: Map<String, String>) {
        map["utm_source"]?.let { value ->
            analytics.addUserProperty(AppsFlyerUserProperty("initial_utm_source", value))
        }
        map["utm_medium"]?.let { value ->
            analytics.addUserProperty(AppsFlyerUserProperty("initial_utm_medium", value))
        }
        map["utm_term"]?.let { value ->
            analytics.addUserProperty(AppsFlyerUserProperty("initial_utm_term", value))
        }
        map["utm_content"]?.let { value ->
            analytics.addUserProperty(AppsFlyerUserProperty("initial_utm_content", value))
        }
        map["utm_campaign"]?.let { value ->
            analytics.addUserProperty(AppsFlyerUserProperty("initial_utm_campaign", value))
        }
        map["agent"]?.let { value ->
            analytics.addUserProperty(AppsFlyerUserProperty("init_agent", value))
        }
        map["fb_ad_id"]?.let { value ->
            analytics.addUserProperty(AppsFlyerUserProperty("fb_ad_id", value))
        }
        // The nullable equals extension returns false for null, so a missing af_status counts as
        // non-organic. "organic" and "ORGANIC" both count as organic, and the flag is sent as the
        // string "true" or "false".
        val isOrganic = map["af_status"].equals(other = "Organic", ignoreCase = true)
        analytics.addUserProperty(AppsFlyerUserProperty("organic", isOrganic.toString()))
        map["af_keywords"]?.let { value ->
            analytics.addUserProperty(AppsFlyerUserProperty("keywords", value))
        }
        map["welcome_min_deposit"]?.let { value ->
            analytics.addUserProperty(AppsFlyerUserProperty("welcome_min_deposit", value))
        }
    }
}
