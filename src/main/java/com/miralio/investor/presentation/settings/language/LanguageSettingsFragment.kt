/*
 * Shows a searchable list of languages with the app's current language marked, and hands the
 * chosen one to the view model before going back to the previous screen. Text typed into the
 * search field goes to the view model as a filter, and each list the view model publishes replaces
 * the adapter's items.
 */
package com.miralio.investor.presentation.settings.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppLanguage
import unnamed.FragmentLanguageChooserBinding
import unnamed.LocaleManager
import unnamed.findNavController

@AndroidEntryPoint
class LanguageSettingsFragment : Hilt_LanguageSettingsFragment<FragmentLanguageChooserBinding, LanguageSettingsViewModel>() {

    /**
     * Scoped to this fragment and created through the Hilt-aware default factory of its base
     * class.
     */
    override val viewModel: LanguageSettingsViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentLanguageChooserBinding.inflate(inflater, container, false)

    override fun bind(viewModel: LanguageSettingsViewModel) {
        // The account screen applies the choice; this screen only hands it over and closes.
        val adapter = LanguageAdapter { language ->
            viewModel.onLanguageChosen(language)
            findNavController().popBackStack()
        }
        // The mark comes from the locale the app currently uses, read as a language tag, not from
        // the view model.
        adapter.selectedLanguage = AppLanguage.fromLanguageCode(LocaleManager.getAppLocale(requireContext()).toLanguageTag())
        binding.languagesList.layoutManager = LinearLayoutManager(requireContext())
        binding.languagesList.adapter = adapter
        // A cleared or null field sends an empty string, so the view model never receives null as
        // a filter.
        binding.etSearch.doAfterTextChanged { viewModel.onFilterInput(it?.toString().orEmpty()) }
        viewModel.languageLive.observe { adapter.setLanguageItems(it) }
    }
}
