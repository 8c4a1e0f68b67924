/*
 * Observer that acts on each change according to kind: kind 0 fills a ThrowableActivity's error
 * views from ThrowableDetails, and any other kind passes the text to
 * KycDetailsFragment.bindMessage. The target and value must have the types that kind implies, or
 * the casts throw ClassCastException.
 */
package unnamed

import com.chuckerteam.chucker.internal.ui.throwable.ThrowableActivity
import com.miralio.investor.presentation.kyc.details.KycDetailsFragment
import java.text.DateFormat

class ViewObserver(
    @JvmField val target: Any,
    @JvmField val kind : Int
) : Observer<kotlin.Any?> {
    override fun onChanged(value: Any?) {
        when(kind) {
            0 -> {
                val activity = target as ThrowableActivity
                val throwable = value as ThrowableDetails
                val binding = activity.errorBinding
                // Formats in the default locale, with a short date style and a medium time style.
                binding.date.text = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM)
                    .format(throwable.date)
                binding.item.tag.text = throwable.tag
                binding.item.clazz.text = throwable.clazz
                binding.item.message.text = throwable.message
                binding.stacktrace.text = throwable.content
            }
            else -> KycDetailsFragment.bindMessage(target as FragmentKycDetailsBinding, value as CharSequence)
        }
    }
}
