/*
 * Groups countries under first-letter headers and shows them in a RecyclerView, with a check mark
 * on the preselected country and bold text on the parts of each name that match the filter.
 * setItems turns the flat country list into one mixed list of HeaderItem and country entries, and
 * getItemViewType, onCreateViewHolder and onBindViewHolder all branch on the entry's class in that
 * shared list. Item rows call countryClickCallback with the country bound to them at the time of
 * the click.
 */
package com.miralio.investor.presentation.authorization.registration.countrypicker

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miralio.investor.R
import com.miralio.investor.presentation.extensions.loadWithBorder
import java.util.regex.Pattern
import unnamed.AdapterDataSource
import unnamed.CountryItemBinding
import unnamed.CountryViewEntity
import unnamed.dpToPxFloat
import unnamed.ItemCountryGroupBinding as HeaderBinding
import unnamed.PortfolioItem
import unnamed.colorThemed

class CountryPickerAdapter(val countryClickCallback: (CountryViewEntity) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdapterDataSource {
  /**
   * Holds HeaderItem and CountryViewEntity objects mixed together; the binding code casts each
   * entry by its position.
   */
  private var items: List<Any> = listOf()
  /**
   * Read on every bind, so a change only shows in rows that are bound again afterwards.
   */
  var preselectedCountry: CountryViewEntity? = null

  companion object {
    const val TYPE_ITEM = 0
    const val TYPE_HEADER = 1
  }

  override fun getItemViewType(position: Int): Int = if (items[position] is HeaderItem) TYPE_HEADER else TYPE_ITEM

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is HeaderViewHolder -> {
        val header = items[position] as HeaderItem
        holder.setItem(header.title)
      }
      is ItemViewHolder -> {
        holder.setItem(items[position] as CountryViewEntity)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == TYPE_HEADER) {
      val itemBinding = HeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      HeaderViewHolder(itemBinding)
    } else {
      val itemBinding = CountryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      ItemViewHolder(itemBinding)
    }
  }

  /**
   * Because mutableMapOf keeps insertion order, the sections follow the order in which each first
   * letter first appears in the input, not the alphabet. For example, input [Chile, Austria,
   * Canada] gives C, Chile, Canada, A, Austria. The grouping is case-sensitive, and a country with
   * an empty name makes first() throw.
   */
  fun setItems(items: List<CountryViewEntity>) {
    val sectionList = mutableListOf<Any>()
    val groupedItems = mutableMapOf<Char, MutableList<CountryViewEntity>>()

    //group countries by first char to create list headers
    val groupObjectsCallback: (CountryViewEntity) -> Unit = {
      val firstChar = it.country.name.first()
      groupedItems.getOrPut(firstChar) { mutableListOf() }.add(it)
    }

    items.forEach(groupObjectsCallback)

    groupedItems.forEach {
      sectionList.add(HeaderItem(it.key.toString()))
      sectionList.addAll(it.value)
    }
    this.items = sectionList
  }

  override fun getAdapterData(): List<*> = items

  /**
   * Inner so that it can reach countryClickCallback and preselectedCountry on the adapter.
   */
  inner class ItemViewHolder(binding: CountryItemBinding) : RecyclerView.ViewHolder(binding.root) {
    private val flagView by lazy { binding.flagView }
    private val nameView by lazy { binding.nameView }
    private val checkView by lazy { binding.checkView }
    private var item: CountryViewEntity? = null

    init {
      // Set once per holder and reads the current item, so a recycled row reports the country it
      // is bound to now. A click before the first bind does nothing.
      itemView.setOnClickListener { item?.let { countryClickCallback(it) } }
    }

    private fun CountryViewEntity.highlightMatched(): CharSequence {
      val filter = filter
      if (filter.isNullOrBlank()) {
        return country.name
      }
      val span = SpannableString(country.name)
      // Pattern.quote makes the filter match as literal text, so regex characters typed by the
      // user carry no meaning. For example, the filter "an" makes "an" in "Japan" bold, and in
      // "Andorra" it matches "An" because case is ignored.
      val pattern = Pattern.compile(Pattern.quote(filter), Pattern.CASE_INSENSITIVE)
      val matcher = pattern.matcher(country.name)
      while (matcher.find()) span.setSpan(StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      return span
    }

    fun setItem(item: CountryViewEntity) {
      this.item = item
      val flagUri = item.flagUri
      val borderThickness = itemView.context.dpToPxFloat(1.5f)
      flagView.loadWithBorder(flagUri, borderThickness, itemView.context.colorThemed(R.attr.colorDarkGrey))
      nameView.text = item.highlightMatched()
      val alfaCode = item.country.alpha2code
      val preselectedAlfaCode = preselectedCountry?.country?.alpha2code
      // When no country is preselected, the code is compared with null.
      checkView.visibility = if (alfaCode == preselectedAlfaCode) View.VISIBLE else View.GONE
    }
  }

  class HeaderViewHolder(binding: HeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The root of the header layout must be a TextView, or this cast throws when the holder is
     * created.
     */
    private val tvName = itemView as TextView

    fun setItem(item: String) {
      tvName.text = item
    }
  }

  data class HeaderItem(val title: String) : PortfolioItem
}
