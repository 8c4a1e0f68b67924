/*
 * Watches the view model's connection flag and, on a true value, pops this screen off the
 * navigation back stack; a false value leaves it showing.
 */
package com.miralio.investor.presentation.common.fragment

import androidx.fragment.app.viewModels
import com.miralio.investor.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.findNavController

/** Shown while the device is offline; leaves by itself once the connection is back. */
@AndroidEntryPoint
class InternetConnectionFragment : Hilt_InternetConnectionFragment<InternetConnectionViewModel>(R.layout.fragment_internet_connection) {

    override val viewModel: InternetConnectionViewModel by viewModels()

    override fun bind(viewModel: InternetConnectionViewModel) {
        viewModel.connectedLiveData.observe { connected ->
            if (connected) findNavController().popBackStack()
        }
    }
}
