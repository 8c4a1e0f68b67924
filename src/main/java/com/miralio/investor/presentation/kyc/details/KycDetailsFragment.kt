package com.miralio.investor.presentation.kyc.details

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.investor.presentation.utils.misc.SpannableTextBuilder
import dagger.hilt.android.AndroidEntryPoint
import android.text.style.ForegroundColorSpan
import unnamed.FragmentKycDetailsBinding
import unnamed.StatusRow
import unnamed.colorThemed
import unnamed.setDebounceClickListener

/**
 * KYC status: passed steps, the status with its colour, a row per step and "continue" into the
 * KYC flow.
 */
@AndroidEntryPoint
class KycDetailsFragment : Hilt_KycDetailsFragment<FragmentKycDetailsBinding, KycDetailsViewModel>() {

    override val viewModel: KycDetailsViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentKycDetailsBinding.inflate(inflater, container, false)

    override fun bind(viewModel: KycDetailsViewModel) = with(binding) {
        setupToolbar(toolbar)
        actionButton.setDebounceClickListener { viewModel.onContinue() }
        viewModel.titleLive.observe(viewLifecycleOwner) { titleTextView.text = it }
        viewModel.subTitleLive.observe(viewLifecycleOwner) { subTitleTextView.text = it }
        viewModel.actionVisibleLive.observe(viewLifecycleOwner) { actionButton.isVisible = it }
        viewModel.actionTextLive.observe(viewLifecycleOwner) { actionButton.text = it }
        viewModel.progressTextVisibleLive.observe(viewLifecycleOwner) { progressBarTextView.isVisible = it }
        viewModel.progressTextLive.observe(viewLifecycleOwner) { progressBarTextView.text = it }
        viewModel.progressIconVisibleLive.observe(viewLifecycleOwner) { progressBarIconView.isVisible = it }
        viewModel.progressVisibleLive.observe(viewLifecycleOwner) { progressBar.isVisible = it }
        viewModel.progressMaxLive.observe(viewLifecycleOwner) { progressBar.max = it }
        viewModel.progressValueLive.observe(viewLifecycleOwner) { progressBar.progress = it }
        viewModel.progressAnimationLive.observe(viewLifecycleOwner) { value ->
            // (100 × passed steps, all steps): the bar runs up to the scaled value.
            value ?: return@observe
            ObjectAnimator.ofInt(progressBar, "progress", 0, value.first).setDuration(PROGRESS_ANIMATION_MS).start()
        }
        viewModel.statusTextLive.observe(viewLifecycleOwner) { statusTextView.text = it }
        viewModel.statusColorLive.observe(viewLifecycleOwner) { attr ->
            if (attr != 0) statusTextView.setTextColor(requireContext().colorThemed(attr))
        }
        viewModel.kysStepsSettingsLive.observe(viewLifecycleOwner) { rows ->
            listOf(stepPhone, stepEmail, stepPersonalInfo, stepProfile, stepIdentity, stepResidence)
                .forEachIndexed { index, view -> rows.getOrNull(index)?.let { showRow(view, it) } }
        }
    }

    /** A step without a row keeps its default label and no icons. */
    private fun showRow(view: TextView, row: StatusRow) {
        view.text = if (row.note == null) row.txt else SpannableTextBuilder()
            .append(row.txt)
            .append("\n")
            .append(row.note, ForegroundColorSpan(row.noteColor))
            .build()
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(row.statusIcon, 0, row.linkIcon, 0)
    }

    private companion object {
        const val PROGRESS_ANIMATION_MS = 600L
    }
}
