/*
 * Shows the fund's trading-instrument breakdown as a block in the fund details overview. onBind
 * wires the skeleton alpha, the view callback and the order-by button, then observes two
 * view-model streams. The order-by value retitles the button and triggers a reload. The
 * breakdown's nullness and total choose the error, loading, empty or data state. Items get cycling
 * theme colors, and the "other" slice gets an uppercased title with its symbol count colored.
 */
package com.miralio.investor.presentation.fund.details.overview.blocks

import android.content.Context
import android.text.BidiFormatter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.miralio.investor.R
import com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewFragment
import com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewViewModel
import java.text.NumberFormat
import java.util.Locale
import unnamed.InstrumentOrderBy
import unnamed.ItemFundDetailsInstrumentsBinding as InstrumentsBinding
import unnamed.FragmentBlockItem
import unnamed.SymbolBreakdown
import unnamed.SymbolBreakdown.BreakdownSlice
import unnamed.colorThemed
import unnamed.lowerFirst
import unnamed.setDebounceClickListener

/**
 * Acts both as the list block and as the instruments view's callback, so retry and click events
 * from the view arrive here and go on to the view model.
 */
class InstrumentsBlock(
    private val viewModel: FundDetailsOverviewViewModel
) : FragmentBlockItem<InstrumentsBinding, FundDetailsOverviewFragment>(),
    InstrumentsDetailsView.InstrumentsViewCallback {

    override val id: String = "instruments"
    override val layoutRes: Int = R.layout.item_fund_details_instruments
    override val contentId: String = id

    /**
     * One formatter wraps every legend so mixed-direction text keeps its order inside the
     * subtitle.
     */
    private val bidiFormatter = BidiFormatter.getInstance()

    override fun onBind(binding: InstrumentsBinding, fragment: FundDetailsOverviewFragment) {
        val context = binding.root.context
        binding.root.skeletonDelegate.setAlphaListener(InstrumentsAlphaListener(binding))
        binding.fundDetailsInstrumentsView.setViewCallback(this)
        binding.orderByButton.setDebounceClickListener {
            viewModel.onInstrumentsOrderByClicked()
        }
        // Each order-by emission updates the button hint, then calls the same view-model entry
        // point used by the view's try-again button.
        viewModel.getFundTradingInstrumentsOrderBy().observe(fragment) {
            val orderBy = InstrumentOrderBy.from(it)
            val title = context.getString(orderBy.titleRes)
            val titleHint = context.getString(
                R.string.fund_instruments_orderby_pattern,
                title.lowerFirst()
            )
            binding.orderByButton.title = titleHint
            viewModel.onInstrumentsTryAgainClicked()
        }
        viewModel.getFundTradingInstruments().observe(fragment) { breakdown ->
            if (breakdown == null) {
                // A null breakdown counts as a failure: the skeleton stops and the view shows its
                // error state.
                binding.root.skeletonDelegate.finish()
                binding.fundDetailsInstrumentsView.setErrorState()
            } else {
                // The total doubles as a state marker: -1 means loading, 0 shows the empty state
                // and disables sorting, and any other value renders the slices.
                when (breakdown.total) {
                    -1 -> {
                        binding.root.skeletonDelegate.start()
                        binding.orderByButton.skeleton = true
                        binding.fundDetailsInstrumentsView.setLoadingState()
                    }
                    0 -> {
                        binding.root.skeletonDelegate.finish()
                        binding.orderByButton.skeleton = false
                        binding.orderByButton.setEnabled(false)
                        binding.fundDetailsInstrumentsView.setEmptyState()
                    }
                    else -> setDataState(breakdown)
                }
            }
        }
        binding.ivHint.setDebounceClickListener {
            viewModel.onTradingInstrumentHelpClick()
        }
    }

    /**
     * Builds one item per slice in result order and passes the total along with them. The position
     * serves as the item id and also chooses the color, so reordering the result changes the
     * colors.
     */
    private fun setDataState(instruments: SymbolBreakdown) {
        val binding = binding ?: return
        val context = binding.root.context
        binding.root.skeletonDelegate.finish()
        binding.orderByButton.skeleton = false
        binding.orderByButton.setEnabled(true)
        binding.fundDetailsInstrumentsView.setItems(
            instruments.result.mapIndexed { index, it ->
                if (it.isOther) {
                    // Slices flagged isOther use the special item from getOtherItem; the rest take
                    // the symbol as title and the wrapped legend as subtitle.
                    getOtherItem(it, index) as InstrumentsDetailsView.InstrumentItem
                } else {
                    InstrumentsDetailsView.InstrumentItem(
                        id = index,
                        value = it.proportion,
                        title = it.symbol,
                        subtitle = bidiFormatter.unicodeWrap(it.legend),
                        color = getItemColor(context, index),
                    )
                }
            },
            instruments.total
        )
    }

    /**
     * Returns null when the block has no binding, because the context comes from the binding.
     */
    private fun getOtherItem(instrument: BreakdownSlice, index: Int): InstrumentsDetailsView.InstrumentItem? {
        val context = binding?.root?.context ?: return null
        val count = instrument.symbols?.size ?: 0
        // The count is formatted with the default locale and then searched for in the uppercased
        // title to locate the span.
        val number = NumberFormat.getNumberInstance(Locale.getDefault()).format(count)
        val title = context
            .getString(R.string.fund_details_statistics_instruments_other, count)
            .uppercase(Locale.getDefault())
        val countIndex = title.indexOf(number)
        // The end adds the digit count of the plain number; for example, a count of 12 found at
        // index 5 colors indices 5 and 6.
        val countEndIndex = countIndex + count.toString().length
        // Highlight the symbol count inside the title
        val spannable = SpannableStringBuilder(title)
            .apply {
                val color = context.colorThemed(R.attr.colorClay)
                setSpan(
                    ForegroundColorSpan(color),
                    countIndex,
                    countEndIndex,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        return InstrumentsDetailsView.InstrumentItem(
            id = index,
            value = instrument.proportion,
            title = spannable,
            subtitle = bidiFormatter.unicodeWrap(instrument.legend),
            color = getItemColor(context, index),
            isOther = true,
            titleDrawableEndRes = R.drawable.ic_info_i,
            symbols = instrument.symbols
        )
    }

    /**
     * Colors cycle through six theme attributes by position; for example, index 7 gives 7 % 6 = 1,
     * the same color as index 1.
     */
    private fun getItemColor(context: Context, index: Int) =
        when (index % 6) {
            0 -> R.attr.colorExtraDarkWhale
            1 -> R.attr.colorDarkWhale
            2 -> R.attr.colorBlueWhale
            3 -> R.attr.colorLightWhale
            4 -> R.attr.colorExtraLightWhale
            else -> R.attr.colorSuperLightWhale
        }.let { context.colorThemed(it) }

    /**
     * Restarts the skeleton and the loading state before asking the view model to reload, so the
     * error state is replaced while the request runs.
     */
    override fun onTryAgainClicked() {
        val binding = binding ?: return
        binding.root.skeletonDelegate.start()
        binding.fundDetailsInstrumentsView.setLoadingState()
        viewModel.onInstrumentsTryAgainClicked()
    }

    override fun onInstrumentClicked(subtitle: String) {
        viewModel.onInstrumentClicked()
    }

    /**
     * The view reports this click only for an item that carries a symbol list.
     */
    override fun onOtherInstrumentsClicked(subtitle: String, symbols: List<String>) {
        viewModel.onOtherInstrumentsClicked(subtitle, symbols)
    }
}
