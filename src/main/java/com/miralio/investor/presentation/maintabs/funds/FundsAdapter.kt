/*
 * Shows a list of funds as cards, with a loading shimmer for placeholder rows. FundsAdapter
 * inflates the item binding and wraps it in a FundViewHolder that shares the adapter's click
 * listener. For each row, onBind either fills the card from a Fund or, when the item is null,
 * hides the content group and shows the shimmer. setPlaceHolders passes a list of nulls so that
 * shimmer rows can appear before real funds are set.
 */
package com.miralio.investor.presentation.maintabs.funds

import android.content.Context
import android.content.res.ColorStateList
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.miralio.investor.R
import com.miralio.investor.presentation.extensions.loadScaledProfileImage
import com.miralio.investor.presentation.extensions.loadWithBorder
import com.miralio.investor.presentation.utils.misc.SpannableTextBuilder
import java.util.Collections
import unnamed.BaseListAdapter
import unnamed.BaseViewHolder
import unnamed.FlagUriProvider
import unnamed.AmountFormatter as FormatUtils
import unnamed.Fund as FundItem
import unnamed.FundTexts
import unnamed.ImagePathResolver
import unnamed.ItemClickListener
import unnamed.FundItemBinding as ItemFundBinding
import unnamed.getColorAttr
import unnamed.getLabelRes
import unnamed.colorThemed
import unnamed.dpToPxFloat
import unnamed.drawable
import unnamed.isArchivedByPM
import unnamed.isUnavailable
import unnamed.setDebounceClickListener

internal class FundsAdapter(
    context: Context,
    listener: ItemClickListener<FundItem>,
) : BaseListAdapter<FundItem, ItemClickListener<FundItem>, FundsAdapter.FundViewHolder>(context, listener) {

    /**
     * Passes a list holding PLACEHOLDERS_COUNT nulls to setItems, so with a count of 1 the list
     * shows one shimmer row.
     */
    fun setPlaceHolders() {
        // Collections.nCopies returns an immutable list, so anything that tries to change this
        // list in place would throw.
        setItems(Collections.nCopies(PLACEHOLDERS_COUNT, null))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundViewHolder {
        // Inflates with attachToRoot false because the RecyclerView attaches the row view itself.
        val binding = ItemFundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FundViewHolder(binding, listener)
    }

    internal class FundViewHolder(
        binding: ItemFundBinding,
        listener: ItemClickListener<FundItem>,
    ) : BaseViewHolder<FundItem, ItemClickListener<FundItem>>(binding.root, listener) {

        /**
         * Each view is looked up from the binding on first use and then reused for every later
         * bind of this holder.
         */
        private val tvTitleInvestmentAmount by lazy { binding.tvTitleInvestmentAmountValue }
        private val tvTitlePerformanceFee by lazy { binding.tvTitlePerformanceFeeValue }
        private val tvStatus by lazy { binding.tvStatus }
        private val ivStatus by lazy { binding.ivStatus }
        private val tvFundName by lazy { binding.tvFundName }
        private val tvFundDescription by lazy { binding.tvFundDescription }
        private val ivPhoto by lazy { binding.ivPhoto }
        private val tvTraderName by lazy { binding.tvTraderName }
        private val ivFlag by lazy { binding.ivFlag }
        private val tvTradersInfo by lazy { binding.tvTradersInfo }
        private val btnGoToDetails by lazy { binding.btnGoToDetails }
        private val grContent by lazy { binding.grContent }
        private val shimmer by lazy { binding.shimmer }

        private val context = binding.root.context
        /**
         * Formats the fee with formatAmount, adds a percent sign and colours the whole text with
         * the theme's colorBlack, so a fee of 20.0 shows as the formatted amount followed by "%".
         */
        private fun createPerformanceFeeSpan(performanceFee: Double) = SpannableTextBuilder()
            .append("${FormatUtils.formatAmount(performanceFee)}%", ForegroundColorSpan(itemView.context.colorThemed(R.attr.colorBlack)))
            .build()

        override fun onBind(item: FundItem?) {
            if (item != null) {
                with(shimmer) {
                    isVisible = false
                }
                with(grContent) {
                    isVisible = true
                }
                with(tvTitleInvestmentAmount) {
                    text = FormatUtils.formatInvestmentAmountWithCurrency(this@FundViewHolder.context, item.minInvestment, item.maxInvestment)
                }
                // Only the first commission is shown, and first() throws NoSuchElementException
                // when the list is empty, so each fund needs at least one commission.
                tvTitlePerformanceFee.text = createPerformanceFeeSpan(item.commissions.first().value)
                val state = item.access.state
                with(tvStatus) {
                    setText(state.getLabelRes())
                }
                // The status icon is tinted with the colour attribute for the same access state
                // that picks the status label.
                ivStatus.imageTintList = ColorStateList.valueOf(context.colorThemed(state.getColorAttr()))
                with(tvFundName) {
                    setTextColor(
                        this@FundViewHolder.context.colorThemed(
                            if (state.isArchivedByPM() || state.isUnavailable()) {
                                R.attr.colorClay
                            } else {
                                R.attr.textColorPrimary
                            },
                        ),
                    )
                    text = item.name
                }
                tvFundDescription.text = item.description
                val trader = item.trader
                // Loads the trader photo at the small square size and falls back to
                // ic_empty_photo.
                ivPhoto.loadScaledProfileImage(
                    trader.photo,
                    context.drawable(R.drawable.ic_empty_photo),
                    ImagePathResolver.ImageSize.SMALL_SQUARE,
                )

                tvTraderName.text = trader.name
                tvTradersInfo.text = FundTexts.createTradersInfo(context, trader)
                // When the trader has a country, the flag loads from FlagUriProvider with a 1dp
                // border in colorLightGrey.
                trader.country?.let { country ->
                    ivFlag.loadWithBorder(
                        FlagUriProvider.flagContentUriString(country),
                        context.dpToPxFloat(1f),
                        context.colorThemed(R.attr.colorLightGrey),
                    )
                }
                // Views are recycled, so the flag must be hidden here when there is no country and
                // shown again when there is one.
                ivFlag.isVisible = trader.country != null
                // The card and the details button both report the same item, and both listeners
                // are set on every bind so that a recycled row reports the fund it now shows.
                itemView.setDebounceClickListener { listener.onItemClicked(item) }
                btnGoToDetails.setDebounceClickListener { listener.onItemClicked(item) }
            } else {
                // A null item is a placeholder: show the loading shimmer instead of content
                grContent.isVisible = false
                shimmer.isVisible = true
            }
        }
    }

    private companion object {
        /**
         * The deprecation makes each use of this constant raise a compiler warning, which marks
         * the placeholder count as meant for development only.
         */
        @Deprecated("DEV only")
        private const val PLACEHOLDERS_COUNT = 1
    }
}
