/*
 * Shows the legal block of the fund details overview. A tap on the POA link asks for storage read
 * and write permissions, then passes the app's external files directory to the view model. Every
 * file the view model's LiveData emits is opened as a PDF. The click handler and the observer are
 * both set up in onBind.
 */
package com.miralio.investor.presentation.fund.details.overview.blocks

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import com.miralio.investor.R
import com.miralio.investor.presentation.extensions.openPdfFile
import com.miralio.investor.presentation.extensions.showSnack
import com.miralio.investor.presentation.extensions.withPermissions
import com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewFragment
import com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewViewModel
import unnamed.FragmentBlockItem
import unnamed.ItemFundDetailsLegalBinding
import unnamed.setDebounceClickListener

internal class FundLegalBlock(
    private val viewModel: FundDetailsOverviewViewModel,
) : FragmentBlockItem<ItemFundDetailsLegalBinding, FundDetailsOverviewFragment>() {

    override val layoutRes: Int = R.layout.item_fund_details_legal

    override val id = "legal"

    /**
     * This key is fixed because the block shows no fund data that could change it.
     */
    override val contentId: String = id

    override fun onBind(binding: ItemFundDetailsLegalBinding, fragment: FundDetailsOverviewFragment) {
        binding.layoutPoaLink.setDebounceClickListener {
            fragment.withPermissions(
                arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
            ) { grantMapResult: Map<String, Boolean> ->
                if (grantMapResult.containsValue(false)) {
                    fragment.showSnack(R.string.error_storage_permission_rationale)
                } else {
                    // getExternalFilesDir returns null when shared storage is unavailable, and in
                    // that case the tap does nothing.
                    fragment.requireContext().getExternalFilesDir(null)?.let {
                        viewModel.onPoaLinkClicked(it)
                    }
                }
            }
        }

        // Bound to the view lifecycle. The view model hands each file once, to one observer, so a
        // new bind neither adds an observer nor opens a file again; each new file opens as a PDF.
        viewModel.getFileLiveData().observe(fragment.viewLifecycleOwner) {
            it?.let { file -> fragment.openPdfFile(file) }
        }
    }
}
