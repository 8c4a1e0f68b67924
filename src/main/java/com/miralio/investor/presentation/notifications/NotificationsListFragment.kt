/*
 * Shows the notifications list in a pagination layout driven by NotificationsListViewModel's
 * paginator. A read-all action is visible only while there are unread items.
 */
package com.miralio.investor.presentation.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.investor.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LoadState
import unnamed.NotificationsListBinding
import unnamed.ViewNotificationsEmptyBinding
import unnamed.setDebounceClickListener

@AndroidEntryPoint
class NotificationsListFragment : Hilt_NotificationsListFragment<NotificationsListBinding, NotificationsListViewModel>() {

    override val viewModel: NotificationsListViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        NotificationsListBinding.inflate(inflater, container, false)

    override fun bind(viewModel: NotificationsListViewModel) {
        setupToolbar(binding.notificationsToolbar, R.string.notifications_title)
        binding.notificationsReadAll.setDebounceClickListener { viewModel.onReadAllClicked() }

        // The adapter gets the view model itself rather than a separate callback.
        val adapter = NotificationsAdapter(requireContext(), viewModel)
        with(binding.notificationsPaginationLayout) {
            // Pages only load forward; the list has no pull to refresh.
            setRefreshable(false)
            // The empty view is inflated without a parent.
            setEmptyView(ViewNotificationsEmptyBinding.inflate(layoutInflater).root)
            setAdapter(adapter)
            // The paginator belongs to the view model, so it outlives this fragment's view.
            setPaginator(viewModel.paginator)
        }
        viewModel.itemsLive.observe { adapter.setItems(it) }
        viewModel.hasUnreadLive.observe { binding.notificationsReadAll.isVisible = it }
    }

    /**
     * Only isLoading drives the progress bar; the state argument is not used.
     */
    override fun onLoadingState(state: LoadState, isLoading: Boolean) {
        binding.progress.isVisible = isLoading
    }
}
