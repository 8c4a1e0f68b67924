/*
 * Builds the single analytics tracker from the application context.
 */
package com.miralio.investor.data.analytics

import android.app.Application
import com.miralio.investor.data.store.auth.AuthStore
import unnamed.Analytics.AnalyticsTracker
import unnamed.FirebaseAnalyticsTracker

/**
 * Creates the tracker that Analytics reports to (Firebase Analytics). The DI code passes the auth
 * store too; no tracker reads it.
 */
class AnalyticsManager(private val app: Application, authStore: AuthStore) {

    /**
     * Each call makes a new tracker instance.
     */
    fun initTrackers(): AnalyticsTracker = FirebaseAnalyticsTracker(app)
}
