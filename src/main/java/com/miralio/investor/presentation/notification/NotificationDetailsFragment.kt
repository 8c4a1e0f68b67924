/*
 * Shows one notification's title, body and optional image from NotificationDetailsViewModel, and
 * sends the close and got-it clicks back to it.
 */
package com.miralio.investor.presentation.notification

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentNotificationDetailsBinding
import unnamed.setDebounceClickListener

@AndroidEntryPoint
class NotificationDetailsFragment : Hilt_NotificationDetailsFragment<FragmentNotificationDetailsBinding, NotificationDetailsViewModel>() {

    /**
     * by viewModels() builds the view model through the Hilt factory set up in the base class.
     */
    override val viewModel: NotificationDetailsViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentNotificationDetailsBinding.inflate(inflater, container, false)

    override fun bind(viewModel: NotificationDetailsViewModel) {
        // The body's links are clickable spans.
        binding.notificationItemBodyText.movementMethod = LinkMovementMethod.getInstance()
        binding.notificationItemCloseButton.setDebounceClickListener { viewModel.onCloseClicked() }
        binding.notificationItemGotItButton.setDebounceClickListener { viewModel.onGotItClicked() }

        viewModel.titleTextLive.observe { binding.notificationItemTitleText.text = it }
        viewModel.bodyTextLive.observe { binding.notificationItemBodyText.text = it }
        // Glide.with(this) ties the image load to this fragment's lifecycle.
        viewModel.imageUriLive.observe { uri ->
            // Null until loaded, then empty when the item has no image.
            binding.notificationItemImageLayout.isVisible = !uri.isNullOrEmpty()
            // Only a non-empty uri is loaded; a later empty uri hides the layout but does not
            // clear the image view.
            if (!uri.isNullOrEmpty()) {
                Glide.with(this).load(uri).into(binding.notificationItemImageView)
            }
        }
    }
}
