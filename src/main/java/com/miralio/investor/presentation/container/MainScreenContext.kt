package com.miralio.investor.presentation.container

import com.miralio.investor.R
import unnamed.Navigator
import androidx.navigation.NavController
import timber.log.Timber

class MainScreenContext(
    router: Navigator
) : NextScreenContext(
    code = "main",
    id = R.id.fragment_main_tabs,
    router = router
) {


    /**
     * True when the current destination is labelled as the pass code lock screen while the
     * graph starts elsewhere; any failure (no graph set yet) counts as not visible.
     */
    private fun isPassCodeCurrentlyVisible(navController: NavController): Boolean {
        val destination = navController.currentDestination
        val label: CharSequence? = destination?.label
        return runCatching {
            navController.graph.startDestinationId != R.id.fragment_pass_code_lock && label == "fragment_pass_code_lock"
        }.onFailure {
            Timber.e("isPassCodeLockDestination error $it")
        }.getOrElse { false }
    }

    /**
     * If the lock screen is still showing, popping it reveals the screen underneath instead of
     * navigating to main tabs again.
     */
    override fun navigate(activity: AppContainer) {
        when (isPassCodeCurrentlyVisible(activity.navController)) {
            true -> router.back()
            else -> super.navigate(activity)
        }
    }

    /**
     * Skips recreate while the lock screen is showing, because navigate only pops it in that case.
     */
    override fun recreate(activity: AppContainer): Boolean {
        return !isPassCodeCurrentlyVisible(activity.navController)
    }
}
