// Stand-in for Firebase Remote Config (no registry here serves it): a small working store.
// A getter returns the activated value, else the default, else the type's empty value.
// fetch reads the values from the properties file named by the system property
// "remoteconfig.file", then from system properties "remoteconfig.<key>" (these win), so a run can
// point the app's API and geo URLs at this machine; activate makes the last fetched values active.
// Within the minimum fetch interval after a fetch, fetch reads nothing new.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigContainer
import java.io.File
import java.util.Properties

class FirebaseRemoteConfig private constructor() {

    private var settings = FirebaseRemoteConfigSettings.Builder().build()
    private var defaults: Map<String, String> = emptyMap()
    private var fetched: Map<String, String>? = null
    private var active: Map<String, String> = emptyMap()
    private var fetchedAt = 0L

    @Synchronized
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    @Synchronized
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults = defaults.mapValues { it.value.toString() }
        return Tasks.forResult(null)
    }

    @Synchronized
    private fun fetch(): Task<Void?> {
        val now = System.currentTimeMillis()
        if (fetchedAt != 0L && now - fetchedAt < settings.minimumFetchIntervalInSeconds * 1000) {
            return Tasks.forResult(null)
        }
        val values = HashMap<String, String>()
        System.getProperty(FILE_PROPERTY)?.let { path ->
            val file = try {
                Properties().apply { File(path).reader().use { load(it) } }
            } catch (e: Exception) {
                return Tasks.forException(e)
            }
            file.stringPropertyNames().forEach { values[it] = file.getProperty(it) }
        }
        System.getProperties().stringPropertyNames()
            .filter { it.startsWith(KEY_PREFIX) && it != FILE_PROPERTY }
            .forEach { values[it.removePrefix(KEY_PREFIX)] = System.getProperty(it) }
        fetched = values
        fetchedAt = now
        return Tasks.forResult(null)
    }

    /** True when fetched values were waiting and are now active. */
    @Synchronized
    fun activate(): Task<Boolean> {
        val values = fetched ?: return Tasks.forResult(false)
        active = values
        fetched = null
        return Tasks.forResult(true)
    }

    @Synchronized
    fun fetchAndActivate(): Task<Boolean> = fetch().exception?.let { Tasks.forException(it) } ?: activate()

    @Synchronized
    fun getString(key: String): String = active[key] ?: defaults[key] ?: ""

    fun getBoolean(key: String): Boolean = getString(key).lowercase() in TRUE_VALUES

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    fun getDouble(key: String): Double = getString(key).toDoubleOrNull() ?: 0.0

    companion object {
        private const val KEY_PREFIX = "remoteconfig."
        private const val FILE_PROPERTY = "remoteconfig.file"
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared

        /** The step after a fetched container (called by name from unnamed/CountryMapper2). */
        @JvmStatic
        fun e(container: ConfigContainer?): Task<Void?> = Tasks.forResult(null)
    }
}
