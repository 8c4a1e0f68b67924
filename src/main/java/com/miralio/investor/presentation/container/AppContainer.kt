/*
 * The single activity that hosts the navigation graph and carries out what AppContainerViewModel
 * asks for. A next-screen context either navigates or restarts the graph at a new start
 * destination. Dialog requests open ProgressDialogFragment or HintDialogFragment, and a started
 * AppsFlyer triggers the remote config fetch. initViews registers the NavController with the
 * CommandProcessor under APP_CONTROLLER_TAG, and onDestroy unregisters it only while that tag
 * still maps to this activity's controller. Both the launch intent and intents arriving through
 * onNewIntent are passed to handleIntent.
 */
package com.miralio.investor.presentation.container

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.miralio.investor.R
import com.miralio.investor.presentation.authorization.common.AuthStateViewModel
import com.miralio.investor.presentation.common.dialog.hint.HintDialogFragment
import com.miralio.investor.presentation.common.dialog.progress.ProgressDialogFragment
import com.miralio.investor.presentation.mvvm.navigation.sherpa.CommandProcessor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unnamed.AppForegroundTracker
import unnamed.AppRouterModule
import unnamed.ThemeController

/**
 * The main activity: hosts the navigation graph, shows the screen the lock state asks for, the
 * progress and hint dialogs requested app-wide, and hands intents (deep links, pushes) to the view
 * model.
 */
@AndroidEntryPoint
class AppContainer : AppContainerBaseActivity<AppContainerViewModel>(R.layout.activity_app_container) {

    override val viewModel: AppContainerViewModel by viewModels()

    /** App-wide reactions to the auth store (token expiry, sign-out, device registration): started with the activity. */
    private val authStateViewModel: AuthStateViewModel by viewModels()

    /**
     * init() is called only when the activity is created fresh, not when it is recreated for a
     * configuration change.
     */
    @Inject
    lateinit var appForegroundTracker: AppForegroundTracker

    /**
     * This holds NavControllers by tag, so other code can reach this activity's controller through
     * APP_CONTROLLER_TAG.
     */
    @Inject
    lateinit var navControllerStore: CommandProcessor

    /** Built with the activity: it gives ThemeManager the saved (or default) theme. */
    @Inject
    lateinit var themeController: ThemeController

    /**
     * This is assigned in initViews, and reading it earlier throws, as it does for any unset
     * lateinit property.
     */
    lateinit var navController: NavController
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // A configuration change keeps the screens and the tracker started before it. After a
        // process restart the app starts over from the lock state: the saved screens are dropped, so
        // none shows before the lock state decides.
        val recreated = lastNonConfigurationInstance != null
        super.onCreate(savedInstanceState.takeIf { recreated })
        if (!recreated) appForegroundTracker.init()
        // Reading a property resolves the lazy viewModels() delegate, so the view model is created
        // now rather than on first use. The value read is discarded.
        authStateViewModel.screenName
        // A saved state means this launch intent was already handled before a rotation or a
        // process restart, so it is not handled a second time.
        if (savedInstanceState == null) viewModel.handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later intent reads return the new intent instead of the one that started
        // the activity.
        setIntent(intent)
        viewModel.handleIntent(intent)
    }

    override fun initViews() {
        // The cast throws if the layout has no NavHostFragment with this id.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // The controller is registered here and removed in onDestroy, so it can be reached through
        // the tag only while this activity exists.
        navControllerStore.setNavController(navController, AppRouterModule.APP_CONTROLLER_TAG)
    }

    override fun bind(viewModel: AppContainerViewModel) {
        // A null value is skipped, so no screen change happens for it.
        viewModel.nextScreenLive.observe(this) { it?.let(::showNextScreen) }
        viewModel.progressDialogRequestLive.observe(this) { ProgressDialogFragment.show(supportFragmentManager, it) }
        viewModel.hintDialogRequestLive.observe(this) { HintDialogFragment.show(supportFragmentManager, it.params) }
        // Remote config is fetched once AppsFlyer has started (the view model fetches it itself
        // when AppsFlyer fails).
        viewModel.appsFlyerLive.observe(this) { if (it == true) viewModel.fetchRemoteConfig() }
        // The fetch result is only logged here.
        viewModel.remoteConfigFetched.observe(this) { Timber.d("remote config fetched: $it") }
    }

    /**
     * A context that asks for a recreate becomes the start of a fresh back stack (an activity
     * recreated for a configuration change gets its saved stack back from the same graph); the
     * others navigate.
     */
    private fun showNextScreen(next: NextScreenContext) {
        if (next.recreate(this)) {
            // A freshly inflated graph has its start destination set before it is installed, so
            // next.id becomes the root of the new back stack.
            navController.graph = navController.navInflater.inflate(R.xml.nav_graph).apply { setStartDestination(next.id) }
        } else {
            next.navigate(this)
        }
    }

    override fun onDestroy() {
        // The identity check makes this activity remove only its own controller, and never one
        // that another instance has registered under the same tag.
        if (navControllerStore.getNavController(AppRouterModule.APP_CONTROLLER_TAG) === navController) {
            navControllerStore.removeNavController(AppRouterModule.APP_CONTROLLER_TAG)
        }
        super.onDestroy()
    }
}
