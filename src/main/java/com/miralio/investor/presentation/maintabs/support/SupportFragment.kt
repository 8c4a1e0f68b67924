/*
 * Builds the support screen from the SupportArticle values and routes every click to
 * SupportViewModel. The view model answers through live data: an unread flag and a chat screen to
 * open.
 */
package com.miralio.investor.presentation.maintabs.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.investor.presentation.chat.ChatViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.FragmentSupportBinding
import unnamed.SupportArticle
import unnamed.SupportArticleBinding
import unnamed.setDebounceClickListener

/** Support tab: article shortcuts, the help centre and live chat. */
@AndroidEntryPoint
class SupportFragment : Hilt_SupportFragment<FragmentSupportBinding, SupportViewModel>() {

    override val viewModel: SupportViewModel by viewModels()

    /**
     * Filled by inject() in the Hilt base during onAttach.
     */
    @Inject
    lateinit var chatFlow: ChatViewModel

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentSupportBinding.inflate(inflater, container, false)

    override fun bind(viewModel: SupportViewModel) = with(binding) {
        // One row per enum value, in declaration order; inflate with attachToRoot true adds each
        // row to llArticles.
        SupportArticle.values().forEach { article ->
            val row = SupportArticleBinding.inflate(layoutInflater, llArticles, true)
            row.tvArticleTitle.setText(article.titleResId)
            row.root.setDebounceClickListener { viewModel.onArticleClicked(article) }
        }
        btnSeeAll.setDebounceClickListener { viewModel.onSeeAllClicked() }
        btnLiveChat.setDebounceClickListener { viewModel.onLiveChatClicked() }
        fundListNotificationsButton.setDebounceClickListener { viewModel.onNotificationsClicked() }
        // A null flag counts as no unread notifications.
        viewModel.notificationsHasNewLive.observe { fundListUnreadView.isVisible = it == true }
        // A null screen is skipped. Once chat starts the value is cleared, so the same screen does
        // not start chat again when observed again.
        viewModel.openChatLiveData.observe { screen ->
            screen ?: return@observe
            chatFlow.start(requireActivity(), screen)
            viewModel.clearOpenChatLiveData()
        }
    }
}
