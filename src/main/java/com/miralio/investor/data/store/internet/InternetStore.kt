/*
 * Tracks network connectivity as a boolean value store seeded with the current connection state
 * and then kept current by a broadcast receiver for airplane mode and connectivity changes.
 * Reading isConnected also reads connected, and the lazy initializer runs once, so the receiver is
 * registered a single time.
 */
package com.miralio.investor.data.store.internet

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.miralio.investor.data.store.ValueStore
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.AndroidUtils
import unnamed.AppConfigProvider
import unnamed.BaseRetainedContext
import unnamed.Logger2

@Singleton
class InternetStore @Inject constructor(
    val app: Application,
    appConfig: AppConfigProvider
) : BaseRetainedContext(appConfig) {

    // Registers the connectivity receiver on first access
    val connected: ValueStore<Boolean> by lazy {
        ValueStore<Boolean>("connected", AndroidUtils.isConnected(app)).also { connected ->
            app.registerReceiver(ConnectivityReceiver(connected), IntentFilter().apply {
                addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED)
                addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            })
        }
    }

    val isConnected: Boolean get() = connected.requireValue()

    inner class ConnectivityReceiver(
        private val connected: ValueStore<Boolean>
    ) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent is ignored.
            val intent = intent ?: return
            when (intent.action) {
                // Entering airplane mode, state true, sets connected to false; leaving it changes
                // nothing here, so the value waits for a connectivity broadcast.
                Intent.ACTION_AIRPLANE_MODE_CHANGED -> {
                    // Broadcasts without the state extra are skipped.
                    if (intent.hasExtra("state")) {
                        val airplaneMode = intent.getBooleanExtra("state", false)
                        Logger2.info("airplaneMode=%s", airplaneMode)
                        if (airplaneMode) {
                            connected.setValue(!airplaneMode)
                        }
                    }
                }

                ConnectivityManager.CONNECTIVITY_ACTION -> {
                    // This local shadows the receiver's field, so the next line reaches the store
                    // through this.
                    val connected = AndroidUtils.isConnected(app)
                    Logger2.info("connected=%s", connected)
                    this.connected.setValue(connected)
                }
            }
        }
    }
}
