/*
 * The screen shown when the app must be updated. Its one button reports the click to
 * ForceUpdateViewModel and then opens the store page for this app's package.
 */
package com.miralio.investor.presentation.forceupdate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentForceUpdateBinding
import unnamed.setDebounceClickListener

@AndroidEntryPoint
class ForceUpdateFragment : Hilt_ForceUpdateFragment<FragmentForceUpdateBinding, ForceUpdateViewModel>() {

    override val viewModel: ForceUpdateViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentForceUpdateBinding.inflate(inflater, container, false)

    override fun bind(viewModel: ForceUpdateViewModel) {
        // The click is reported to the view model first, and only then is the store opened.
        binding.btnUpdate.setDebounceClickListener {
            viewModel.onUpdateButtonClicked()
            openStore()
        }
    }

    /** The store app's page of this app; the store's web page when no store app is there. */
    private fun openStore() {
        // The store link is built from this app's own package name.
        val packageName = requireContext().packageName
        try {
            // A market: link opens only if an installed app handles that scheme. Otherwise
            // ActivityNotFoundException is thrown and the web page is tried.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // The same page is opened over https. If nothing handles this intent either, its
            // ActivityNotFoundException is not caught here.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
