/*
 * Refuses to run in this flavor: attaching the fragment throws IllegalStateException from error()
 * right after super.onAttach completes.
 */
package com.miralio.investor.presentation.chart

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint as FragmentEntryPoint

@FragmentEntryPoint
class ChartDebugFragment : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        error("The fragment is not supported in this flavor. Please use DEBUG flavor instead.")
    }

}
