/*
 * Builds a header map describing the device (OS version, brand and model, a device id and the
 * carrier name) and reports whether that data differs from the copy stored last time. getHeaders
 * creates a fresh AfcData and compares it with the JSON stored in private shared preferences,
 * rewriting the stored copy when they differ. It then turns the data into Headers by
 * round-tripping it through Gson and adds the change flag. Context, DeviceIdUtils and Gson are
 * field-injected, so the lazy members must not be read before injection has run.
 */
package com.miralio.investor.data.device

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.telephony.TelephonyManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.AfcData
import unnamed.Headers
import unnamed.fromJsonSafe

@Singleton
class DeviceHeaderProvider @Inject constructor() {

    @ApplicationContext
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var deviceIdUtils: DeviceIdUtils

    @Inject
    lateinit var gson: Gson

    private val telephonyManager by lazy {
        context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    }

    private val sharedPrefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREF_AFC_INFO, Context.MODE_PRIVATE)
    }

    /**
     * One editor is created on first use and reused for every later save.
     */
    private val prefsEditor: SharedPreferences.Editor by lazy { sharedPrefs.edit() }

    private val mapType: Type by lazy { object : TypeToken<Headers>() {}.type }

    private fun createAfcData(): AfcData {
        val osVersion = Build.VERSION.RELEASE
        val deviceModel = "${Build.BRAND}, ${Build.MODEL}"
        val androidId = deviceIdUtils.id
        val carrierName = getCarrierName()

        return AfcData(
            os = OS_TYPE_ANDROID,
            osVersion = osVersion,
            deviceType = deviceModel,
            fingerPrint = androidId,
            carrier = carrierName
        )
    }

    private fun getCarrierName(): String? {
        val carrierName = telephonyManager?.networkOperatorName

        // Keeps only ASCII letters, digits and spaces, so "T-Mobile US" becomes "TMobile US"; the
        // result is null when there is no TelephonyManager.
        return carrierName?.replace("[^A-Za-z0-9 ]".toRegex(), "")
    }

    /**
     * Returns null when nothing has been stored yet; the preference key is the same string as the
     * file name.
     */
    private fun getLastAfcData() = sharedPrefs.getString(PREF_AFC_INFO, null)?.run {
        gson.fromJsonSafe<AfcData>(this)
    }

    private fun saveAfcData(data: AfcData) {
        prefsEditor.putString(PREF_AFC_INFO, gson.toJson(data))
        prefsEditor.apply()
    }

    fun getHeaders(): Headers {
        val currentAfcData = createAfcData()
        // On first run nothing is stored, so the comparison against null makes the flag true and
        // the data is saved.
        val isDeviceDataChanged = currentAfcData != getLastAfcData()

        if (isDeviceDataChanged) {
            saveAfcData(currentAfcData)
        }

        val currentDataGson = gson.toJson(currentAfcData)

        // Serializing AfcData and reading it back as Headers makes the header names the serialized
        // field names of AfcData; if parsing yields null, an empty Headers is used. The flag is
        // then added as the string "true" or "false".
        return (gson.fromJsonSafe<Headers>(currentDataGson, mapType) ?: Headers())
            .apply { this[HEADER_DATA_CHANGED] = isDeviceDataChanged.toString() }
    }

    private companion object {
        private const val PREF_AFC_INFO = "PREF_AFC_INFO"
        private const val OS_TYPE_ANDROID = "Android"
        private const val HEADER_DATA_CHANGED = "Device-Data-Changed"
    }
}
