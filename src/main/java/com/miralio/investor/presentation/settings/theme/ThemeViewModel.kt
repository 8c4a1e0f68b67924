/*
 * Backs the appearance selection screen: the LiveData is seeded from the controller's stored
 * theme, and each click handler routes into one private method. That method publishes the chosen
 * style, has the controller apply it to the activity and optional window, and sends an analytics
 * event.
 */
package com.miralio.investor.presentation.settings.theme

import android.app.Activity
import android.app.Application
import android.view.Window
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.R
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.ref.WeakReference
import javax.inject.Inject
import unnamed.Analytics
import unnamed.DarkTheme
import unnamed.DeviceTarget
import unnamed.LightTheme
import unnamed.Navigator
import unnamed.ScreenName
import unnamed.GeneralViewScreenEvent
import unnamed.StyleSpec
import unnamed.ThemeController
import unnamed.WindowRecolorConfig

@HiltViewModel
class ThemeViewModel @Inject constructor(
    app: Application,
    private val analytics: Analytics,
    private val themeController: ThemeController,
) : BaseViewModel(app, analytics) {

    companion object {
        fun navigate(router: Navigator) {
            router.navigateTo(R.id.action_theme_fragment)
        }
    }

    /**
     * The DeviceTarget default is only visible until init replaces it with the value held in
     * themeController.themeStore.
     */
    private val _themeLiveData = MutableLiveData<StyleSpec>(DeviceTarget)
    val themeLiveData: LiveData<StyleSpec> = _themeLiveData

    override val screenName: ScreenName = ScreenName.APPEARANCE_SELECTION

    init {
        (themeLiveData as MutableLiveData<StyleSpec>).value = themeController.themeStore.value
    }

    /**
     * postValue delivers on the main thread later, so observers may see the new style only after
     * setTheme has run. A null window gives setTheme a null recolor config instead of a
     * WeakReference-wrapped one.
     */
    private fun onThemeChanged(theme: StyleSpec, activity: Activity, window: Window?) {
        _themeLiveData.postValue(theme)
        themeController.setTheme(theme, activity, window?.let {
            WindowRecolorConfig(WeakReference(it), false, true, false)
        })
        analytics.event(GeneralViewScreenEvent(screenName))
    }

    /**
     * The screen-shown event is sent after the base doCreate has run.
     */
    override fun doCreate() {
        super.doCreate()
        screenShownEvent(screenName)
    }

    fun onDarkThemeClicked(activity: Activity, window: Window?) {
        onThemeChanged(DarkTheme, activity, window)
    }

    fun onLightThemeClicked(activity: Activity, window: Window?) {
        onThemeChanged(LightTheme, activity, window)
    }

    fun onSystemThemeClicked(activity: Activity, window: Window?) {
        onThemeChanged(DeviceTarget, activity, window)
    }
}
