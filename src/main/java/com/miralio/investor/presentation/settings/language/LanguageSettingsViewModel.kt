/*
 * Publishes every AppLanguage value to languageLive at start, then on each filter input
 * republishes the languages whose two search values contain the input, ignoring case. Choosing a
 * language only writes it to the shared LanguageState; nothing is applied here.
 */
package com.miralio.investor.presentation.settings.language

import androidx.lifecycle.MutableLiveData
import com.miralio.investor.presentation.DialogRequests
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.Callable
import javax.inject.Inject
import unnamed.Analytics
import unnamed.AppLanguage
import io.reactivex.rxjava3.core.Single
import unnamed.ScreenName

@HiltViewModel
class LanguageSettingsViewModel @Inject constructor(
    appState: DialogRequests,
    private val languageState: LanguageState,
    analytics: Analytics,
) : BaseViewModel(appState.app, analytics) {

    override val screenName: ScreenName = ScreenName.LANGUAGE_SETTINGS

    private var filter: String = ""
    /**
     * This always holds the full list; filtering builds new lists and never narrows it.
     */
    private val filteredLanguages = AppLanguage.values().asList()
    val languageLive = MutableLiveData<List<AppLanguage>>()

    init {
        languageLive.postValue(filteredLanguages)
    }

    private fun applyFilter() {
        Single.fromCallable(Callable {
            // Blank input (empty or only whitespace) restores the whole list; otherwise "en" or
            // "EN" keeps any language whose first or second search value contains "en".
            if (filter.isBlank()) {
                filteredLanguages
            } else {
                filteredLanguages.filter {
                    it.languageSearchValues.first.contains(filter, ignoreCase = true) ||
                            it.languageSearchValues.second.contains(filter, ignoreCase = true)
                }
            }
        }).subscribeBy("filter", { languages ->
            languageLive.postValue(languages)
        })
    }

    fun onFilterInput(input: String) {
        this.filter = input

        applyFilter()
    }

    fun onLanguageChosen(language: AppLanguage) {
        languageState.chosenLanguage.setValue(language)
    }
}
