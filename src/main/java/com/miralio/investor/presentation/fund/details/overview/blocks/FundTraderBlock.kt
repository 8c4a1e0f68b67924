/*
 * Fills the trader card on a fund's overview screen from the FundDetails the block holds: name,
 * contacts link, bio with a translate and show-original toggle, a "trades from year, from country"
 * line, the photo and an optional trading reliability panel. onBind sets the fixed fields first.
 * It then observes the view model's translated-bio, original-bio, translation-error and, when
 * reliability is shown, live-fund LiveData, all tied to the fragment's view lifecycle. Click
 * listeners only call view-model methods. The bio and reliability views change only when those
 * LiveData emit. The private helpers read the block's current binding and do nothing when it is
 * null.
 */
package com.miralio.investor.presentation.fund.details.overview.blocks

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.miralio.investor.R
import com.miralio.investor.presentation.extensions.loadScaledProfileImage
import com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewFragment
import com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewViewModel
import com.miralio.investor.presentation.utils.misc.SpannableTextBuilder
import java.util.Calendar
import kotlin.math.absoluteValue
import unnamed.CountryUtils
import unnamed.FragmentBlockItem
import unnamed.FundDetails
import unnamed.ImagePathResolver
import unnamed.ItemFundDetailsTraderBinding
import unnamed.Level2
import unnamed.LocaleManager
import unnamed.colorThemed
import unnamed.drawable
import unnamed.drawableThemed
import androidx.core.content.res.ResourcesCompat
import unnamed.setViewShimmerAnimated
import unnamed.setDebounceClickListener
import unnamed.toCalendar

/**
 * showTradingReliability decides two things: whether the reliability panel is visible, and whether
 * getFundLive is observed at all.
 */
internal class FundTraderBlock(
    val viewModel: FundDetailsOverviewViewModel,
    val fund: FundDetails,
    val showTradingReliability: Boolean,
) : FragmentBlockItem<ItemFundDetailsTraderBinding, FundDetailsOverviewFragment>() {
    override val id = "trader"
    /**
     * Computed once, on first access, from the hash of the fund this block was built with. A fund
     * value that hashes differently gives a different content id.
     */
    override val contentId: String by lazy { fund.hashCode().toString() }
    override val layoutRes = R.layout.item_fund_details_trader

    override fun onBind(
        binding: ItemFundDetailsTraderBinding,
        fragment: FundDetailsOverviewFragment,
    ) {
        val trader = fund.trader
        val res: Resources = binding.root.resources
        val context = binding.root.context

        binding.tvTraderName.text = trader.name

        binding.tvTraderContacts.isVisible = !trader.contacts.isNullOrBlank()

        binding.tvTraderBio.showingLine = 3
        binding.tvTraderBio.setText(trader.bio)
        // A blank bio hides both the bio text and the translate button, so a blank text can never
        // be translated.
        binding.tvTraderBio.isVisible = trader.bio.isNotBlank()
        binding.tvTranslateBio.isVisible = trader.bio.isNotBlank()

        // "Trades from <year>" followed by "from <country>", each only when known
        var trades = SpannableTextBuilder()
        // Only the year of the registration date is used. A date in 2019 fills the string resource
        // with "2019". With no date, this part is left out.
        val calendar = trader.registrationDate?.toCalendar()
        if (calendar != null) {
            trades = trades.append(
                res.getString(
                    R.string.fund_details_trader_trades_from,
                    calendar.get(Calendar.YEAR).toString(),
                ),
            )
        }
        // A country code whose localized name comes back blank is treated the same as having no
        // country.
        val country = trader.country
            ?.let { CountryUtils.getLocalizedCountryNameByCode(it) }
            ?.takeIf { it.isNotBlank() }
        if (country != null) {
            trades = trades
                .append(" ")
                .append(res.getString(R.string.fund_details_trader_from, country))
        }
        // The trim removes the leading space when there is a country but no year. For example, "
        // from X" becomes "from X".
        binding.tvTraderDetails.text = trades.build().trim()

        // With no photo path, the image view is not touched. When a path is present, the
        // empty-state drawable is passed to the loader with it.
        trader.photo?.let { path ->
            binding.ivTraderPhoto.loadScaledProfileImage(
                path,
                ResourcesCompat.getDrawable(res, R.drawable.ic_photo_empty_state, null),
                ImagePathResolver.ImageSize.SMALL_SQUARE,
            )
        }

        // The shimmer placeholders stay until getFundLive emits and replaces them with a level or
        // the calculating state.
        if (showTradingReliability) {
            setReliabilityViewShimmers()
            binding.reliabilityRoot.isVisible = true
        } else {
            binding.reliabilityRoot.isGone = true
        }

        // A translated bio arriving ends the loading state that the translate click started. It
        // shows the text with the auto-translation label and the show-original link, and hides the
        // translate button.
        viewModel.getTradersBioTranslation()
            .observe(fragment.viewLifecycleOwner) { bio ->
                binding.shimmerViewBio.isGone = true
                binding.tvTraderBio.isVisible = true
                binding.tvTraderBio.text = bio
                binding.tvTraderBio.refresh()
                binding.tvAutoTranslationLabel.isVisible = true
                binding.tvShowOriginalBio.isVisible = true
                binding.tvTranslateBio.isGone = true
            }

        // Restoring the original text reverses the toggle: the label and the show-original link
        // are hidden and translate is offered again. The shimmer is not touched here.
        viewModel.getTradersBioOriginal()
            .observe(fragment.viewLifecycleOwner) { bio ->
                binding.tvTraderBio.text = bio
                binding.tvTraderBio.refresh()
                binding.tvAutoTranslationLabel.isGone = true
                binding.tvShowOriginalBio.isGone = true
                binding.tvTranslateBio.isVisible = true
            }

        // The loading state ends either way. The error text shows only for true, so a null value
        // hides it just as false does.
        viewModel.getTradersBioError()
            .observe(fragment.viewLifecycleOwner) { showError ->
                binding.shimmerViewBio.isGone = true
                binding.tvTraderBio.isVisible = true
                binding.tvBioTranslationError.isVisible = showError == true
            }

        if (showTradingReliability) {
            viewModel.getFundLive()
                .observe(fragment.viewLifecycleOwner) { fundItem: FundDetails? ->
                    // A store cleared by another fund's screen leaves the block as it is.
                    val trl = (fundItem ?: return@observe).trader.reliabilityLevel
                    // A null reliability level means the score is still being calculated. In that
                    // case a tap goes to onCalculatingTrlClicked instead of
                    // onTradingReliabilityClicked. The click listener is replaced on every
                    // emission, so it always matches the latest fund.
                    if (trl != null) {
                        setProgressLevelAppearance(trl.value, trl.group, context)
                        setLagDifferenceAppearance(trl.valueLag, context)

                        binding.reliabilityRoot.setDebounceClickListener {
                            viewModel.onTradingReliabilityClicked()
                        }
                    } else {
                        setTradingReliabilityCalculating()

                        binding.reliabilityRoot.setDebounceClickListener {
                            viewModel.onCalculatingTrlClicked()
                        }
                    }
                }
        }

        // The bio is swapped for a shimmer until the translated-bio or error observer above fires.
        // The language code comes from the tapped view's context.
        binding.tvTranslateBio.setDebounceClickListener {
            binding.shimmerViewBio.isVisible = true
            binding.tvTraderBio.isGone = true

            viewModel.translateTradersBio(
                LocaleManager.getLanguageCodeForFirebase(it.context),
            )
        }

        binding.tvShowOriginalBio.setDebounceClickListener {
            viewModel.showOriginalBio()
        }

        binding.tvTraderContacts.setDebounceClickListener {
            viewModel.onViewContactsClicked()
        }
    }

    /**
     * The sign chooses the look. Positive gets an up arrow in the success color, negative a down
     * arrow in clay, and zero an up arrow in clay. Null hides the difference view.
     */
    private fun setLagDifferenceAppearance(
        valueLag: Int?,
        context: Context,
    ) {
        val binding = binding ?: return
        when {
            valueLag == null -> binding.tvReliabilityLevelDifference.isGone = true
            valueLag > 0 -> {
                setDifferenceAppearance(
                    valueLag = valueLag,
                    drawableLeft = context.drawable(R.drawable.ic_arrow_up_green),
                    color = context.colorThemed(R.attr.colorSuccess),
                    context = context,
                )
            }
            valueLag < 0 -> {
                setDifferenceAppearance(
                    valueLag = valueLag,
                    drawableLeft = context.drawable(R.drawable.ic_arrow_down),
                    color = context.colorThemed(R.attr.colorClay),
                    context = context,
                )
            }
            valueLag == 0 -> {
                setDifferenceAppearance(
                    valueLag = valueLag,
                    drawableLeft = context.drawable(R.drawable.ic_arrow_up_clay),
                    color = context.colorThemed(R.attr.colorClay),
                    context = context,
                )
            }
        }
    }

    private fun setDifferenceAppearance(
        valueLag: Int,
        drawableLeft: Drawable?,
        color: Int,
        context: Context,
    ) {
        val binding = binding ?: return

        binding
            .tvReliabilityLevelDifference
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawableLeft,
                null,
                null,
                null,
            )

        // Only the magnitude is printed; the arrow carries the direction. For example, -3 shows
        // "3" next to the down arrow in the clay color.
        binding.tvReliabilityLevelDifference.text =
            SpannableTextBuilder()
                .append(valueLag.absoluteValue.toString(), ForegroundColorSpan(color))
                .build(context)
    }

    /**
     * The bar is reset to 0 before the level is applied, so a rebind never keeps an old value. A
     * level of 0 therefore leaves the bar empty, while the value text still reads "0". UNKNOWN
     * hides the bar and shows the unknown label. LOW, MEDIUM and HIGH set both the label and a
     * themed progress drawable.
     */
    private fun setProgressLevelAppearance(
        level: Int,
        reliability: Level2,
        context: Context,
    ) {
        val binding = binding ?: return
        binding.progressReliability.progress = 0

        when (reliability) {
            Level2.UNKNOWN -> {
                binding.tvReliabilityLevelLabel.text = context.getString(R.string.unknown)
                binding.progressReliability.isGone = true
            }
            Level2.LOW, Level2.MEDIUM, Level2.HIGH -> {
                binding.tvReliabilityLevelLabel.text =
                    context.getString(getTradingReliabilityLevelTextResId(reliability))
                binding.progressReliability.progressDrawable =
                    context.drawableThemed(
                        getProgressReliabilityDrawableResId(reliability),
                    )
            }
            else -> Unit
        }
        if (level != 0) {
            binding.progressReliability.progress = level
        }

        binding.tvReliabilityLevelValue.text = level.toString()
    }

    /**
     * This when has no else branch, so it lists every Level2 entry. Adding an entry means adding a
     * drawable here and a string in getTradingReliabilityLevelTextResId.
     */
    private fun getProgressReliabilityDrawableResId(value: Level2): Int =
        when (value) {
            Level2.LOW -> R.drawable.ic_trading_reliability_overview_level_low
            Level2.MEDIUM -> R.drawable.ic_trading_reliability_overview_level_medium
            Level2.HIGH -> R.drawable.ic_trading_reliability_overview_level_high
            Level2.UNKNOWN -> R.drawable.ic_trading_reliability_level_grey
        }

    private fun getTradingReliabilityLevelTextResId(value: Level2): Int =
        when (value) {
            Level2.LOW -> R.string.fund_details_pm_score_reliability_low
            Level2.MEDIUM -> R.string.fund_details_pm_score_reliability_medium
            Level2.HIGH -> R.string.fund_details_pm_score_reliability_high
            Level2.UNKNOWN -> R.string.unknown
        }

    /**
     * Puts loading shimmers on the label, the value and the bar. The difference view and the icons
     * are left as they are.
     */
    private fun setReliabilityViewShimmers() {
        val binding = binding ?: return
        binding.tvReliabilityLevelLabel.setViewShimmerAnimated()
        binding.tvReliabilityLevelValue.setViewShimmerAnimated()
        binding.progressReliability.setViewShimmerAnimated()
    }

    /**
     * The calculating state hides the bar, the value and the difference, and shows the info icon.
     * The arrow is made invisible rather than gone, so it keeps its space in the layout.
     */
    private fun setTradingReliabilityCalculating() {
        val binding = binding ?: return
        binding.tvReliabilityLevelLabel.setText(R.string.fund_details_pm_score_reliability_calculating)
        binding.progressReliability.isGone = true
        binding.tvReliabilityLevelValue.isGone = true
        binding.tvReliabilityLevelDifference.isGone = true
        binding.ivInfo.isVisible = true
        binding.ivArrow.isInvisible = true
    }
}
