/*
 * Backs the country picker. It loads the country list once on creation, filters it by the typed
 * text, and writes the chosen country into the shared RegistrationContext before going back. Each
 * list update goes to countriesLiveData paired with the context's current country, so the screen
 * can mark the selection. Typing has no effect until loadCountryList has filled countries, since
 * applyFilter returns early while the list is null.
 */
package com.miralio.investor.presentation.authorization.registration.countrypicker

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.presentation.authorization.registration.RegistrationContext
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import unnamed.CountryInputEvent
import unnamed.CountryMapper
import unnamed.CountrySelectedEvent
import unnamed.CountryViewEntity
import unnamed.Navigator
import unnamed.ScreenName
import io.reactivex.rxjava3.core.Single
import unnamed.UserApi

@HiltViewModel
class CountryPickerViewModel @Inject constructor(
    app: Application,
    private val analytics: Analytics,
    private val repository: UserApi,
    private val context: RegistrationContext,
    private val router: Navigator
) : BaseViewModel(app, analytics) {

    override val screenName: ScreenName
        get() = ScreenName.REGISTRATION_COUNTRY_PICKER

    /**
     * Full sorted list from the load, and null until it arrives.
     */
    private var countries: List<CountryViewEntity>? = null

    private var filter: String = ""

    /**
     * A blank filter posts the full list. Otherwise names are matched by case-insensitive
     * substring, so "land" keeps both "Finland" and "Iceland".
     */
    private fun applyFilter() {
        val count = countries ?: return
        Single.fromCallable {
            if (filter.isBlank())
                count
            else
                count
                    .filter { it.country.name.contains(filter, true) }
                    .map {
                        // These are the same objects held in countries, so an entry keeps the
                        // filter value from the last search that matched it.
                        it.filter = filter
                        it
                    }
        }
            .subscribeBy(
                tag = "filter",
                onSuccess = { countriesLiveData.postValue(Pair(it, context.country.value)) })
    }

    /**
     * A non-null name keeps only names starting with it, ignoring case. The only call passes none,
     * so every country loads, sorted by name before mapping.
     */
    private fun loadCountryList(name: String? = null) {
        repository.getCountries()
            .map { list -> list.filter { name == null || it.name.startsWith(name, true) } }
            .map { list -> list.sortedBy { it.name } }
            .map { list -> CountryMapper.mapTo(list) }
            .subscribeBy(
                tag = "countries",
                onSuccess = {
                    countries = it
                    countriesLiveData.postValue(Pair(it, context.country.value))
                }
            )
    }

    val countriesLiveData: MutableLiveData<Pair<List<CountryViewEntity>, CountryViewEntity?>> =
        MutableLiveData()

    fun onCountrySelected(countryViewEntity: CountryViewEntity) {
        analytics.event(
            CountrySelectedEvent(
                countryViewEntity.country.alpha2code,
                screenName
            )
        )
        // Writing the shared store before back() lets the country step show this choice and keep
        // it over the detected country.
        context.country.setValue(countryViewEntity)
        router.back()
    }

    val firstLetterInputLiveData: MutableLiveData<Unit> = MutableLiveData<Unit>()

    init {
        loadCountryList()
    }

    /**
     * Each input reruns the filter on the cached list, so clearing the text restores the full
     * list.
     */
    fun onInput(input: String) {
        filter = input
        applyFilter()
        firstLetterInputLiveData.postValue(Unit)
    }

    fun onInputAnalyticEvent() {
        analytics.event(CountryInputEvent(screenName))
    }
}
