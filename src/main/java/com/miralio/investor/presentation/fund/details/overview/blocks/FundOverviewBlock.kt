/*
 * Renders the fund description, inception date and fund ID. A tap on the ID copies it, and the
 * description can switch between auto-translated and original text. Button taps go to the view
 * model, and its three LiveData streams (translation, original, error) decide which views are
 * visible. All observers are tied to the fragment's view lifecycle. Visibility is split across the
 * streams, so a translation request keeps the shimmer showing until the translation or error
 * stream emits.
 */
package com.miralio.investor.presentation.fund.details.overview.blocks

import android.view.View
import com.miralio.investor.R
import com.miralio.investor.presentation.extensions.showSnack
import com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewFragment
import com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewViewModel
import unnamed.FragmentBlockItem
import unnamed.FormatUtils
import unnamed.FundDetails
import unnamed.ItemFundDetailsOverviewBinding
import unnamed.LocaleManager
import unnamed.copyToClipboard
import unnamed.setDebounceClickListener

internal class FundOverviewBlock(
    val viewModel: FundDetailsOverviewViewModel,
    val fund: FundDetails
) : FragmentBlockItem<ItemFundDetailsOverviewBinding, FundDetailsOverviewFragment>() {

    override val layoutRes: Int = R.layout.item_fund_details_overview

    override val id = "overview"

    /**
     * The key is built from the two fund fields that can change what this block shows besides the
     * ID.
     */
    override val contentId: String by lazy { fund.description + "_" + fund.created }

    override fun onBind(binding: ItemFundDetailsOverviewBinding, fragment: FundDetailsOverviewFragment) {
        with(binding.root) {
            binding.tvOverview.text = fund.description
            binding.tvInceptionDate.text = FormatUtils.formatDateMedium(fund.created)
            binding.tvFundId.text = fund.id.toString()

            binding.tvFundId.setDebounceClickListener {
                // Copies the ID as text and passes the caption's current text as the second
                // argument. The snack is shown from the trailing callback.
                it.context.copyToClipboard(fund.id.toString(), binding.tvFundIdCaption.text.toString()) {
                    fragment.showSnack(R.string.message_copied)
                }
            }
            binding.tvTranslate.setDebounceClickListener {
                // The description is hidden behind the shimmer before the request is sent with the
                // device's language code. Only the translation or error observer hides the shimmer
                // again.
                binding.shimmerViewDescription.visibility = View.VISIBLE
                binding.tvOverview.visibility = View.GONE
                viewModel.translateFundOverview(LocaleManager.getLanguageCodeForFirebase(it.context))
            }
            binding.tvShowOriginal.setDebounceClickListener {
                viewModel.showOriginalOverview()
            }
            viewModel.getFundOverviewTranslation().observe(fragment.viewLifecycleOwner) {
                binding.shimmerViewDescription.visibility = View.GONE
                binding.tvOverview.visibility = View.VISIBLE
                binding.tvOverview.text = it
                binding.tvAutoTranslationLabel.visibility = View.VISIBLE
                binding.tvTranslate.visibility = View.GONE
                binding.tvShowOriginal.visibility = View.VISIBLE
            }
            // This observer leaves shimmer and description visibility alone, because the other two
            // observers reset them.
            viewModel.getFundOverviewOriginal().observe(fragment.viewLifecycleOwner) {
                binding.tvOverview.text = it
                binding.tvAutoTranslationLabel.visibility = View.GONE
                binding.tvShowOriginal.visibility = View.GONE
                binding.tvTranslate.visibility = View.VISIBLE
            }
            viewModel.getFundOverviewError().observe(fragment.viewLifecycleOwner) {
                binding.shimmerViewDescription.visibility = View.GONE
                binding.tvOverview.visibility = View.VISIBLE
                // The value is a nullable Boolean, so only true shows the error and turns the
                // button into a retry prompt. False or null hides the error and restores the
                // normal label.
                binding.tvOverviewTranslationError.visibility =
                    if (it == true) View.VISIBLE
                    else View.GONE
                binding.tvTranslate.text = context.getString(
                    if (it == true) R.string.auto_translate_try_again
                    else R.string.auto_translate_button
                )
            }
        }
    }
}
