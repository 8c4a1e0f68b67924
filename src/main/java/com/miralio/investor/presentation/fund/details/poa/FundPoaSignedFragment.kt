/*
 * Screen shown after the power of attorney is signed. Done reports to the view model. Tapping the
 * PDF row asks for storage permissions and, if they are granted, has the view model produce the
 * file in the app's external files directory. Each file from fileLiveData then has its size shown
 * and is opened.
 */
package com.miralio.investor.presentation.fund.details.poa

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.investor.R
import com.miralio.investor.presentation.extensions.openPdfFile
import com.miralio.investor.presentation.extensions.showSnack
import com.miralio.investor.presentation.extensions.withPermissions
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FundPoaSignedBinding
import unnamed.setDebounceClickListener

@AndroidEntryPoint
class FundPoaSignedFragment : Hilt_FundPoaSignedFragment<FundPoaSignedBinding, FundPoaSignedViewModel>() {

    override val viewModel: FundPoaSignedViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FundPoaSignedBinding.inflate(inflater, container, false)

    override fun bind(viewModel: FundPoaSignedViewModel) {
        super.bind(viewModel)
        binding.btnDone.setDebounceClickListener { viewModel.onDoneClicked() }
        binding.layoutPdf.setDebounceClickListener {
            // Both storage permissions are requested together, and the callback receives one
            // result per permission.
            withPermissions(arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)) { granted: Map<String, Boolean> ->
                if (granted.containsValue(false)) {
                    showSnack(R.string.error_storage_permission_rationale)
                } else {
                    // getExternalFilesDir returns null when shared storage is unavailable, and in
                    // that case nothing happens.
                    requireContext().getExternalFilesDir(null)?.let { viewModel.onPdfClicked(it) }
                }
            }
        }
        viewModel.fileLiveData.observe(viewLifecycleOwner) {
            // For example, 1536 bytes shows as roughly 1.5 kB; the platform and locale choose the
            // units and rounding.
            binding.tvFileInfo.text = Formatter.formatShortFileSize(requireContext(), it.length())
            openPdfFile(it)
        }
    }
}
