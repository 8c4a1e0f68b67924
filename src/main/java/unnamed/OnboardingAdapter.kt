/*
 * Shows one onboarding page for each OnboardingItem enum value, in declaration order. The adapter
 * passes itself to each view holder as the ItemCountProvider. That lets a holder's action button
 * work out whether its page is the last one and report this to the ItemClickListener. Binding
 * fills the title, body, image and button text from the item's resource ids. The subtitle is shown
 * only when the item has one.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class OnboardingAdapter(
	private val itemClickListener: ItemClickListener,
) : RecyclerView.Adapter<OnboardingAdapter.OnboardingViewHolder>(), ItemCountProvider {

	override fun getItemCount() = list.size

	val list: List<OnboardingItem> = OnboardingItem.values().asList()

	/**
	 * This is read once at construction. It works because list is declared above it and is already
	 * initialized. Moving it before list would read a list that is not yet set.
	 */
	override val totalItemCount = itemCount

	override fun onBindViewHolder(holder: OnboardingViewHolder, position: Int) {
		holder.bind(list[position])
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingViewHolder {
		val binding = OnboardingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return OnboardingViewHolder(
			itemBinding = binding,
			itemCountProvider = this,
			itemViewButtonClickListener = itemClickListener
		)
	}


	interface ItemClickListener {
		fun click(isLast: Boolean)
	}

	class OnboardingViewHolder(
		itemBinding: OnboardingItemBinding,
		private val itemCountProvider: ItemCountProvider,
		private val itemViewButtonClickListener: ItemClickListener,
	) : RecyclerView.ViewHolder(itemBinding.root) {

		/**
		 * Binds again from the same root view, so it refers to the same views as itemBinding.
		 */
		val binding = OnboardingItemBinding.bind(itemBinding.root)

		fun bind(item: OnboardingItem) {
			with(binding) {
				tvOnboardingTitle.text = root.context.getString(item.titleTextRes)
				tvOnboardingBody.text = root.context.getString(item.bodyTextRes)
				ivOnboardingImage.setImageResource(item.imageDrawableRes)
				buttonOnboardingAction.text = root.context.getString(item.buttonTextRes)
				buttonOnboardingAction.setOnClickListener {
					// The position is read at click time, not bind time. Example: with three
					// items, a click at position 2 gives 3 == 3, so isLast is true.
					val isLast = this@OnboardingViewHolder.bindingAdapterPosition + 1 == itemCountProvider.totalItemCount

					itemViewButtonClickListener.click(isLast)
				}
				// When there is no subtitle resource, the subtitle view's visibility and text are
				// left as they were.
				item.subTitleTextRes?.let {
					tvOnboardingSubtitle.apply {
						visibility = VISIBLE
						text = root.context.getString(it)
					}
				}
			}
		}
	}
}
