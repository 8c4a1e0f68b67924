/*
 * Keeps the main screen's selected tab in one app-wide store.
 */
package unnamed

import com.miralio.investor.data.store.ValueStore
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The main screen's selected tab, shared by the main tabs and the tab screens that react to being
 * selected.
 */
@Singleton
class TabState @Inject constructor(
    appConfig: AppConfigProvider
) : BaseRetainedContext(appConfig) {

    /**
     * Built on first access.
     */
    val selectedTab by lazy { ValueStore<MainTab>("main_selected_tab") }

    /**
     * Since selectedTab is lazy, clearing creates the store first if it was never used.
     */
    fun clear() {
        selectedTab.clearValue()
    }
}
