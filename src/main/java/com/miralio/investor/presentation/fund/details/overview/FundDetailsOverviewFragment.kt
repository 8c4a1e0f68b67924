/*
 * The overview tab of fund details. Each fund emission from the view model becomes a fixed list of
 * ten blocks, one row each, in the order buildBlocks gives. The adapter swaps in a new list only
 * when the blocks' content ids differ from the current ones. A row's view type is its block's
 * layout resource, and FundDetailsInflaterMapper turns that resource into the inflate call. Each
 * block is bound with this fragment, and every block is told when the view is destroyed.
 */
package com.miralio.investor.presentation.fund.details.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.miralio.investor.presentation.FundDetailsInflaterMapper
import com.miralio.investor.presentation.fund.details.overview.blocks.DrawdownStatsBlock
import com.miralio.investor.presentation.fund.details.overview.blocks.FundAdditionalInfoBlock
import com.miralio.investor.presentation.fund.details.overview.blocks.FundLegalBlock
import com.miralio.investor.presentation.fund.details.overview.blocks.FundOverviewBlock
import com.miralio.investor.presentation.fund.details.overview.blocks.FundTraderBlock
import com.miralio.investor.presentation.fund.details.overview.blocks.InstrumentsBlock
import com.miralio.investor.presentation.fund.details.overview.blocks.PerformanceBlock
import com.miralio.investor.presentation.fund.details.overview.blocks.ReturnStatsBlock
import com.miralio.investor.presentation.fund.details.overview.blocks.TermsBlock
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BlockViewHolder
import unnamed.FragmentBlockItem
import unnamed.FragmentFundDetailsOverviewBinding
import unnamed.FundDetails
import unnamed.FundDetailsHowToItem

/** The overview tab of fund details: the fund's blocks, one row each, built from the loaded fund. */
@AndroidEntryPoint
class FundDetailsOverviewFragment :
    Hilt_FundDetailsOverviewFragment<FragmentFundDetailsOverviewBinding, FundDetailsOverviewViewModel>() {

    /**
     * The view model is scoped to this fragment, and it supplies both the fund and each block's
     * data.
     */
    override val viewModel: FundDetailsOverviewViewModel by viewModels()

    /**
     * The adapter belongs to the fragment, not to the view, so its blocks outlive a destroyed view
     * and are bound again when a new view gets the same adapter.
     */
    private val adapter = BlocksAdapter()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentFundDetailsOverviewBinding.inflate(inflater, container, false)

    override fun bind(viewModel: FundDetailsOverviewViewModel) {
        // binding.root is the list itself.
        binding.root.adapter = adapter
        // A null fund is ignored. Every other emission builds a new list, and setBlocks decides
        // whether to use it.
        viewModel.getFundLive().observe { fund: FundDetails? -> fund?.let { adapter.setBlocks(buildBlocks(it)) } }
    }

    override fun onDestroyView() {
        // Every current block is told before super.onDestroyView tears the view down.
        adapter.blocks.forEach { it.onDestroyView() }
        super.onDestroyView()
    }

    /**
     * The order of this list is the order of the rows. The trader block is always shown here with
     * trading reliability.
     */
    private fun buildBlocks(fund: FundDetails): List<FragmentBlockItem<*, FundDetailsOverviewFragment>> = listOf(
        FundOverviewBlock(viewModel, fund),
        TermsBlock(viewModel, fund),
        FundDetailsHowToItem(viewModel),
        FundTraderBlock(viewModel, fund, showTradingReliability = true),
        ReturnStatsBlock(viewModel),
        DrawdownStatsBlock(viewModel),
        PerformanceBlock(viewModel, fund.access.state),
        InstrumentsBlock(viewModel),
        FundAdditionalInfoBlock(viewModel, fund),
        FundLegalBlock(viewModel),
    )

    private inner class BlocksAdapter : RecyclerView.Adapter<BlockViewHolder>() {
        var blocks: List<FragmentBlockItem<*, FundDetailsOverviewFragment>> = emptyList()
            private set

        fun setBlocks(newBlocks: List<FragmentBlockItem<*, FundDetailsOverviewFragment>>) {
            // Rows are rebound only when the blocks' content changed.
            if (newBlocks.map { it.contentId } == blocks.map { it.contentId }) return
            blocks = newBlocks
            // This rebinds every row, including rows whose block did not change.
            notifyDataSetChanged()
        }

        override fun getItemCount() = blocks.size

        // Using the layout resource as the view type means blocks with the same layout share
        // recycled holders, and onCreateViewHolder receives the resource directly.
        override fun getItemViewType(position: Int) = blocks[position].layoutRes

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BlockViewHolder(FundDetailsInflaterMapper.getInflationMethod(viewType)(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: BlockViewHolder, position: Int) =
            blocks[position].onBind(holder, this@FundDetailsOverviewFragment)
    }

    companion object {
        /**
         * The fund id is stored in the arguments under "fundId".
         */
        fun newInstance(fundId: Long) = FundDetailsOverviewFragment().apply {
            arguments = bundleOf("fundId" to fundId)
        }
    }
}
