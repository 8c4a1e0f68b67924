/*
 * Resolves a single device identifier, computed once per instance on first read of id. It tries
 * ANDROID_ID first, then a "ril.serialnumber" system property read through reflection, and finally
 * a random UUID kept in private shared preferences so that it stays stable across restarts. The
 * context is field-injected, so id must not be read before injection.
 */
package com.miralio.investor.data.device

import android.content.Context
import android.provider.Settings
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.Logger2

/**
 * Device id utils
 */
@Singleton
class DeviceIdUtils @Inject constructor() {

    @ApplicationContext
    @Inject
    lateinit var context: Context

    val id by lazy {
        val androidId = getAndroidId()

        // Only null moves on to the next source; an empty string from an earlier source is kept as
        // the id.
        androidId ?: getManufacturerSerialNumber() ?: getSharedPrefsUuid(context)
    }

    private fun getAndroidId() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    private fun getManufacturerSerialNumber(): String? {
        return try {
            // SystemProperties is reached by reflection; any exception is logged and turned into
            // null, so the UUID fallback is used.
            val classLocalDefined = Class.forName("android.os.SystemProperties")
            val method = classLocalDefined.getMethod("get", String::class.java, String::class.java)

            method.invoke(classLocalDefined, "ril.serialnumber", null) as? String
        } catch (e: Exception) {
            Logger2.e(e, "getManufacturerSerialNumber")
            null
        }
    }

    /**
     * Synchronized so the read-then-write of the UUID cannot run twice at once and store two
     * different values.
     */
    @Synchronized
    private fun getSharedPrefsUuid(context: Context): String {
        val sharedPrefs = context.getSharedPreferences(PREF_UNIQUE_ID, Context.MODE_PRIVATE)
        var uniqueId = sharedPrefs.getString(PREF_UNIQUE_ID, null)

        if (uniqueId == null) {
            uniqueId = UUID.randomUUID().toString()
            val editor = sharedPrefs.edit()
            editor.putString(PREF_UNIQUE_ID, uniqueId)
            // commit writes synchronously, so the new UUID is on disk before it is returned.
            editor.commit()
        }

        return uniqueId
    }

    private companion object {
        private const val PREF_UNIQUE_ID = "PREF_UNIQUE_ID"
    }
}
