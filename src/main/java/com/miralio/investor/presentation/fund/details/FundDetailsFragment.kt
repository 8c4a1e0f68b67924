/*
 * The fund details screen. It shows the title, status, access and button state of the view model's
 * fund, and holds tabs that are built once per view. Every details emission is filtered to
 * viewModel.fundId, because the details store can hold another screen's fund. Button clicks from
 * the bound views come back through FundActionListener and are passed to the view model. A
 * startInvestment signal sends the request for the loaded fund after the view model has been told
 * it was taken.
 */
package com.miralio.investor.presentation.fund.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentFundDetailsBinding
import unnamed.FundActionListener
import unnamed.FundDetails
import unnamed.FundRestriction

@AndroidEntryPoint
class FundDetailsFragment :
    Hilt_FundDetailsFragment<FragmentFundDetailsBinding, FundDetailsViewModel>(), FundActionListener {

    override val viewModel: FundDetailsViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentFundDetailsBinding.inflate(inflater, container, false)

    override fun bind(viewModel: FundDetailsViewModel) {
        setupToolbar(binding.fundDetailsToolbar)
        // The callback is tied to the view's lifecycle, so it is removed with the view. While it
        // is active, a back press goes to the view model instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onBackPressed() }
        binding.setHeaderContentVisible(false)
        // The pages are set up once per view, from the first details of this screen's fund loaded (the
        // shared store may still hold another screen's fund, or be cleared by it).
        var tabsBound = false
        viewModel.fundDetailsLiveData.observe { details: FundDetails? ->
            val fund = details?.takeIf { it.id == viewModel.fundId } ?: return@observe
            // Title, status and access are bound again on every matching emission, not only the
            // first.
            binding.bindTitle(fund, requireContext())
            binding.bindStatus(fund.access.state, requireContext())
            binding.bindAccess(fund.access, requireContext())
            bindScreenState(fund)
            if (!tabsBound) {
                // The return chart flag is read only when the tabs are built, so changing it later
                // does not rebuild the tabs.
                binding.bindTabLayout(fund, viewModel.getFeatureFlags().showReturnChart, childFragmentManager)
                tabsBound = true
            }
        }
        // The fund is used as it arrives here, without the id filter that the details observer
        // applies.
        viewModel.updateButtonAppearance.observe { fund -> fund?.let { bindScreenState(it) } }
        // The button state also depends on the quiz status, so a profile change rebinds it from
        // the latest details of this fund. Nothing happens when no such details are loaded.
        viewModel.userProfile.observe {
            viewModel.fundDetailsLiveData.value?.takeIf { it.id == viewModel.fundId }?.let { bindScreenState(it) }
        }
        // Page index 1 is the second tab.
        viewModel.openStatsTab.observe { binding.fundDetailsViewPager.currentItem = STATS_PAGE }
        viewModel.startInvestmentLiveData.observe { start ->
            if (start == true) {
                // LiveData hands its latest value to every new observer, so the view model is told
                // that the start was taken before the request is sent.
                viewModel.setInvestmentStarted()
                // The request goes out only when the loaded details belong to this screen's fund.
                // Otherwise the signal is used up without sending anything.
                viewModel.fundDetailsLiveData.value?.takeIf { it.id == viewModel.fundId }?.let { onSendRequest(it) }
            }
        }
    }

    /**
     * The fragment itself is passed as the FundActionListener, so clicks on the bound buttons
     * return to the methods below.
     */
    private fun bindScreenState(fund: FundDetails) =
        binding.bindScreenState(fund, viewModel.isQuizCompleted(), requireContext(), this)

    override fun onArchivedFundDescriptionClicked() = viewModel.onArchivedFundDescriptionClicked()

    override fun onStopOutFundDescriptionClicked() = viewModel.onStopOutFundDescriptionClicked()

    override fun onTakeQuestionnaireButtonClicked() {
        viewModel.onTakeQuestionnaireButtonClicked()
    }

    /**
     * This is reached both from a button click and from the startInvestment signal above.
     */
    override fun onSendRequest(fund: FundDetails) = viewModel.onSendRequest(fund)

    /**
     * This explains why joining is unavailable. Unlike the invest case below, no click is reported
     * first.
     */
    override fun onShowWhyJoinIsUnavailable(fundRestriction: FundRestriction) =
        viewModel.onShowWhyJoinIsUnavailable(fundRestriction)

    // The restricted invest button is the inactive one: its click is reported, then explained.
    override fun onShowWhyInvestmentIsUnavailable(fundRestriction: FundRestriction) {
        viewModel.onInactiveInvestClicked()
        viewModel.onShowWhyInvestmentIsUnavailable(fundRestriction)
    }

    private companion object {
        const val STATS_PAGE = 1
    }
}
