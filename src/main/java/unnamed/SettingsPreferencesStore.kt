/*
 * Gives BaseDataStore a private SharedPreferences file named settings, opened through the injected
 * Application; as a singleton, one instance is shared wherever it is injected.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.miralio.investor.data.datastore.BaseDataStore
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingsPreferencesStore @Inject constructor(
    gson: Gson,
    private val context: Application
) : BaseDataStore(gson) {

    override fun createSharedPreferences(): SharedPreferences {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    }
}
