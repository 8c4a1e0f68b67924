/*
 * Bottom sheet that shows a fund's contacts text, turns the web and email addresses in it into
 * links, and asks the user to confirm before any link leaves the app. bind first installs
 * ConfirmLinkMovementMethod. After that, each contactsLive value replaces the text and runs
 * Linkify again. A tap on a link goes to confirmOpenLink, which logs the event and shows an alert;
 * its buttons log again and, on confirm, fire a VIEW intent. Dismissing the sheet logs a close
 * event before the base dismissal runs.
 */
package com.miralio.investor.presentation.fund.details.overview.dialogs

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.miralio.investor.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentContactsBinding

@AndroidEntryPoint
class ContactsBottomSheet : Hilt_ContactsBottomSheet<FragmentContactsBinding, ContactsViewModel>() {

    override val viewModel: ContactsViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentContactsBinding.inflate(inflater, container, false)

    override fun bind(viewModel: ContactsViewModel) {
        super.bind(viewModel)
        // This is set once, before any text arrives. Because it subclasses LinkMovementMethod, the
        // later Linkify calls keep it rather than installing their own.
        binding.tvContacts.movementMethod = ConfirmLinkMovementMethod()
        viewModel.contactsLive.observe(viewLifecycleOwner) {
            binding.tvContacts.text = it
            // Setting new text drops the old spans, so links are rebuilt on every emission.
            // Linkify stores email addresses as mailto: URLs, so one VIEW intent serves both
            // kinds.
            Linkify.addLinks(binding.tvContacts, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The event is logged while the view model is still reachable, before the base class
        // finishes the dismissal.
        viewModel.logContactsCloseEvent()
        super.onDismiss(dialog)
    }

    /** A link leaves the app only after the user confirms it. */
    private fun confirmOpenLink(link: String) {
        // The open attempt is logged before the user chooses, so every tap is counted even when it
        // is cancelled.
        viewModel.logOpenLinkEvent(link)
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(getString(R.string.fund_contacts_open_link, link))
            .setPositiveButton(R.string.button_open) { _, _ ->
                viewModel.logLinkContinueEvent()
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
            .setNegativeButton(R.string.button_cancel) { _, _ -> viewModel.logLinkCancelEvent() }
            .show()
    }

    /**
     * Intercepts taps on URLSpans so they show the confirmation instead of running the span's own
     * click.
     */
    private inner class ConfirmLinkMovementMethod : LinkMovementMethod() {
        override fun onTouchEvent(widget: TextView, buffer: android.text.Spannable, event: android.view.MotionEvent): Boolean {
            if (event.action == android.view.MotionEvent.ACTION_UP) {
                val layout = widget.layout
                // Converts the touch point from view coordinates to layout coordinates. For
                // example, x 120 with 16 px left padding and no scroll gives 104.
                val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
                val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
                // Maps y to a line, then x to the character offset on that line.
                val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
                // A zero-length range returns the spans that cover the tapped character. If
                // several cover it, the first one wins.
                val span = buffer.getSpans(offset, offset, android.text.style.URLSpan::class.java).firstOrNull()
                if (span != null) {
                    confirmOpenLink(span.url)
                    // Consuming the up event keeps LinkMovementMethod from opening the URL without
                    // asking.
                    return true
                }
            }
            // Down events, moves, and taps outside links keep the default behaviour.
            return super.onTouchEvent(widget, buffer, event)
        }
    }
}
