/*
 * Lists app languages in a RecyclerView, showing each one's name and native name, with a check
 * mark on the selected language, and reports taps through a callback. View holders receive the
 * selection as a lambda that reads the adapter's current selectedLanguage, so a new selection
 * shows only when rows are rebound. Assigning selectedLanguage alone triggers no rebind, whereas
 * setLanguageItems calls notifyDataSetChanged.
 */
package com.miralio.investor.presentation.settings.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.AccountViewState
import unnamed.AppLanguage
import unnamed.BindingViewHolder
import unnamed.ItemCheckableBinding
import unnamed.setDebounceClickListener

class LanguageAdapter(
    private val languageChosenCallback: (AppLanguage) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    var items: List<AppLanguage> = emptyList()
    var selectedLanguage: AppLanguage? = null

    fun setLanguageItems(items: List<AppLanguage>) {
        this.items = items
        // Full refresh with no diffing: every visible row rebinds and re-reads the selection.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return LanguageViewHolder(
            ItemCheckableBinding.inflate(inflater, parent, false),
            languageChosenCallback,
            selectedLanguage = { selectedLanguage }
        )
    }

    class LanguageViewHolder(
        binding: ItemCheckableBinding,
        val callback: (AppLanguage) -> Unit,
        private val selectedLanguage: () -> AppLanguage?
    ) : BindingViewHolder<ItemCheckableBinding, AppLanguage, AccountViewState>(binding),
        View.OnClickListener {

        init {
            binding.root.setDebounceClickListener(clickListener = this)
        }

        override fun onClick(v: View) {
            // Taps are ignored while item is null; otherwise the bound language goes to the
            // adapter's callback.
            item?.let { callback.invoke(it) }
        }

        override fun onBind(item: AppLanguage) {
            super.onBind(item)

            binding.tvTitle.text = binding.root.context.getString(item.languageNameResId)
            binding.tvSubtitle.text = binding.root.context.getString(item.languageNameNativeResId)

            binding.tvSubtitle.setVisibility(View.VISIBLE)

            // Matching is by languageCode, not identity; with no selection, the null code matches
            // no row, so no check mark shows.
            binding.ivChecked.setVisibility(
                if (item.languageCode == selectedLanguage()?.languageCode) View.VISIBLE else View.GONE
            )
        }
    }
}
