/*
 * Binds the fund details "how to" block. Once bound, it watches the view model's fund LiveData and
 * sets the start description from a fund-supplied string resource or from one fixed string.
 */
package unnamed

import unnamed.FundDetailsHowToBinding as ItemFundDetailsHowToBinding
import com.miralio.investor.R
import com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewFragment
import com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewViewModel

class FundDetailsHowToItem(
    private val viewModel: FundDetailsOverviewViewModel
) : FragmentBlockItem<ItemFundDetailsHowToBinding, FundDetailsOverviewFragment>() {

    override val id: String = "how_to"
    override val layoutRes: Int = R.layout.item_fund_details_how_to
    /**
     * Reuses id, so both the block id and its content key are "how_to".
     */
    override val contentId: String = id

    override fun onBind(
        binding: ItemFundDetailsHowToBinding,
        fragment: FundDetailsOverviewFragment
    ) {
        // Observes with the fragment's view as lifecycle owner, so updates stop once the view is
        // destroyed; null funds leave the text unchanged.
        viewModel.getFundLive().observe(fragment.viewLifecycleOwner) { fund: FundDetails? ->
            if (fund == null) return@observe

            // Only manual-start funds pick their own text resource. Every other fund shows the
            // same shared description.
            binding.fundDetailsHowToStartDescription.text = fragment.getString(
                if (fund.isManualStart) {
                    fund.getStartYourInvestmentTextResId()
                } else {
                    R.string.fund_details_how_to_3_description
                }
            )
        }
    }
}
