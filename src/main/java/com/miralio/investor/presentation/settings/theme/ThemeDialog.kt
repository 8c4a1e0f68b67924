/*
 * Offers light, dark and device themes as radio buttons. A click passes the activity and the
 * dialog's window to the view model, and the theme the view model publishes decides which button
 * is checked.
 */
package com.miralio.investor.presentation.settings.theme

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.investor.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DarkTheme
import unnamed.DialogThemeBinding
import unnamed.LightTheme
import unnamed.ThemeManager
import unnamed.setDebounceClickListener

/** Light, dark or the device's theme; the dialog stays open and is recoloured with the app. */
@AndroidEntryPoint
class ThemeDialog : Hilt_ThemeDialog<ThemeViewModel>() {

    override val viewModel: ThemeViewModel by viewModels()

    override val layoutRes: Int = R.layout.dialog_theme

    override fun bind(viewModel: ThemeViewModel) {
        // Binds the view already inflated from layoutRes, so this must run after the view exists.
        with(DialogThemeBinding.bind(requireView())) {
            // The device option is hidden wherever ThemeManager reports no system theme.
            rbSystem.isVisible = ThemeManager.isSystemThemeAvailable()
            rbLight.setDebounceClickListener { viewModel.onLightThemeClicked(requireActivity(), dialog?.window) }
            // dialog?.window is null when the dialog has no window, and the view model then
            // receives null.
            rbDark.setDebounceClickListener { viewModel.onDarkThemeClicked(requireActivity(), dialog?.window) }
            rbSystem.setDebounceClickListener { viewModel.onSystemThemeClicked(requireActivity(), dialog?.window) }
            viewModel.themeLiveData.observe(viewLifecycleOwner) { theme ->
                rbLight.isChecked = theme == LightTheme
                rbDark.isChecked = theme == DarkTheme
                // Any theme other than light or dark checks the device option, so exactly one
                // button ends up checked.
                rbSystem.isChecked = theme != LightTheme && theme != DarkTheme
            }
        }
    }
}
