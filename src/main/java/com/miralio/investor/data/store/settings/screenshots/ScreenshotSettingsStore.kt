/*
 * Holds a lazily created stored flag for whether screenshots are allowed, and needs no app config
 * to construct.
 */
package com.miralio.investor.data.store.settings.screenshots

import com.miralio.investor.data.store.ValueStore
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ScreenshotSettingsStore @Inject constructor() {

    val areScreenshotsAllowed: ValueStore<Boolean> by lazy { ValueStore("are_screenshots_allowed") }
}
