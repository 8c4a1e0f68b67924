/*
 * Bottom sheet that lets the user pick how instruments are ordered, by volume or by orders count.
 * The view model owns the choice: the radio buttons display orderByLive and only report clicks
 * back through onOrderByChanged.
 */
package com.miralio.investor.presentation.fund.details.overview.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentInstrumentsOrderByBinding
import unnamed.InstrumentOrderBy

@AndroidEntryPoint
class InstrumentsOrderByBottomSheet :
    Hilt_InstrumentsOrderByBottomSheet<FragmentInstrumentsOrderByBinding, InstrumentsOrderByViewModel>() {

    override val viewModel: InstrumentsOrderByViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentInstrumentsOrderByBinding.inflate(inflater, container, false)

    override fun bind(viewModel: InstrumentsOrderByViewModel) {
        super.bind(viewModel)
        viewModel.orderByLive.observe(viewLifecycleOwner) {
            // Both buttons are derived from the one value, so at most one of them is checked; for
            // any other value, neither is.
            binding.rbVolume.isChecked = it == InstrumentOrderBy.VOLUME
            binding.rbOrdersCount.isChecked = it == InstrumentOrderBy.ORDERS_COUNT
        }
        // A click only reports the choice. The observer above then rewrites both buttons when
        // orderByLive emits.
        binding.rbVolume.setOnClickListener { viewModel.onOrderByChanged(InstrumentOrderBy.VOLUME) }
        binding.rbOrdersCount.setOnClickListener { viewModel.onOrderByChanged(InstrumentOrderBy.ORDERS_COUNT) }
    }
}
