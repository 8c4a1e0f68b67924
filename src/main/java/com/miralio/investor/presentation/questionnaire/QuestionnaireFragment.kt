/*
 * Shows the questionnaire one question per page. The adapter is given this fragment as its
 * PageListener, and nextPage either moves the pager forward or, on the last page, reports
 * completion and may close the screen.
 */
package com.miralio.investor.presentation.questionnaire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentQuestionnaireBinding
import unnamed.PageListener
import unnamed.QuestionnaireAdapter
import unnamed.findNavController

@AndroidEntryPoint
class QuestionnaireFragment :
    Hilt_QuestionnaireFragment<FragmentQuestionnaireBinding, QuestionnaireViewModel>(), PageListener {

    override val viewModel: QuestionnaireViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentQuestionnaireBinding.inflate(inflater, container, false)

    override fun bind(viewModel: QuestionnaireViewModel) {
        setupToolbar(binding.toolbar) { findNavController().popBackStack() }
        val adapter = QuestionnaireAdapter(this)
        // Pages move only through the page buttons, so a question is never skipped by a swipe.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapter
        // Each emission hands the adapter the latest question list.
        viewModel.questions.observe { adapter.setItems(it.questions) }
    }

    override fun nextPage(isLast: Boolean) {
        if (!isLast) {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            return
        }
        // Completion is reported first, whether or not the screen then closes.
        viewModel.onQuestionnaireCompleted()
        // Without the start-investing step next, the finished quiz returns to the previous screen.
        if (arguments?.getBoolean(QuestionnaireViewModel.ARGUMENT_START_INVEST_AFTER_COMPLETION) != true) {
            // Also reached when arguments are null or lack the flag, since != true treats both as
            // not set.
            findNavController().popBackStack()
        }
    }
}
