/*
 * Shows the countries in a CountryPickerAdapter and passes search text and taps to
 * CountryPickerViewModel. Each list update from the view model hides the progress, marks the
 * preselected country and redraws the whole list. The first-letter signal turns into one analytics
 * call per fragment instance.
 */
package com.miralio.investor.presentation.authorization.registration.countrypicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentCountryPickerBinding

/** The country list, filtered as the user types; a tap picks the country and goes back. */
@AndroidEntryPoint
class CountryPickerFragment : Hilt_CountryPickerFragment<FragmentCountryPickerBinding, CountryPickerViewModel>() {

    override val viewModel: CountryPickerViewModel by viewModels()

    /**
     * Held by the fragment, not the view model, so a recreated fragment starts again at false.
     */
    private var inputEventSent = false

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentCountryPickerBinding.inflate(inflater, container, false)

    override fun bind(viewModel: CountryPickerViewModel) {
        val adapter = CountryPickerAdapter { viewModel.onCountrySelected(it) }
        with(binding) {
            recycler.adapter = adapter
            // A cleared field sends an empty string, never null.
            etSearch.doAfterTextChanged { viewModel.onInput(it?.toString().orEmpty()) }

            viewModel.countriesLiveData.observe { (countries, selected) ->
                progress.isVisible = false
                adapter.preselectedCountry = selected
                adapter.setItems(countries)
                // Redraws every row, which also moves the preselected mark set just above.
                adapter.notifyDataSetChanged()
            }
            // Typing is reported to analytics once per screen.
            viewModel.firstLetterInputLiveData.observe {
                if (!inputEventSent) {
                    inputEventSent = true
                    viewModel.onInputAnalyticEvent()
                }
            }
        }
    }
}
