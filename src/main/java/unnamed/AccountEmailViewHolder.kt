/*
 * Binds an email settings item to its row. An error hides both the text and the shimmer. A present
 * email shows a label and a gray-tinted address. Anything else shows only the loading shimmer.
 */
package unnamed

import android.text.style.ForegroundColorSpan
import android.view.View
import com.miralio.investor.R
import com.miralio.investor.presentation.maintabs.account.SettingsItem
import com.miralio.investor.presentation.utils.misc.SpannableTextBuilder

class AccountEmailViewHolder(binding: ItemAccountEmailBinding) : BindingViewHolder<ItemAccountEmailBinding,
        SettingsItem.Email, AccountViewState>(binding) {

    override fun onBind(item: SettingsItem.Email) {
        super.onBind(item)
        with(binding) {
            when {
                // The error flag is checked first, so it wins even when an email is also present.
                item.error -> {
                    tvUserEmail.visibility = View.GONE
                    shimmer.visibility = View.GONE
                }
                item.email != null -> {
                    tvUserEmail.visibility = View.VISIBLE
                    shimmer.visibility = View.GONE
                    val email: String = item.email!!
                    val label = itemView.context.getString(R.string.account_email_label)
                    // The result reads as the label, a gray " · " separator, then the address in
                    // the same gray; only the label keeps the view's default color.
                    val fmtEmail = SpannableTextBuilder().append(label)
                        .append(" \u00b7 ", ForegroundColorSpan(itemView.context.getColor(R.color.colorAlwaysGray)))
                        .append(email, ForegroundColorSpan(itemView.context.getColor(R.color.colorAlwaysGray)))
                        .build()

                    tvUserEmail.text = fmtEmail
                }
                else -> {
                    // With no error and no email yet, the row is treated as loading.
                    tvUserEmail.visibility = View.GONE
                    shimmer.visibility = View.VISIBLE
                }
            }
        }
    }
}
