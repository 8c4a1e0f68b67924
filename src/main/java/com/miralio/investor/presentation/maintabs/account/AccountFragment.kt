/*
 * Shows the account tab by turning the view model's streams into screen updates, while button taps
 * and dialog choices go back to the view model. The wallet area shows a loading skeleton from bind
 * until the first non-null account arrives. Several streams are handed straight back to view model
 * handlers. One-shot requests such as opening chat are cleared once handled.
 */
package com.miralio.investor.presentation.maintabs.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.miralio.investor.R
import com.miralio.investor.presentation.chat.ChatViewModel
import com.miralio.investor.presentation.common.activity.WebActivity
import com.miralio.investor.presentation.maintabs.account.adapter.AccountAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AmountFormatter
import unnamed.FragmentAccountBinding
import unnamed.LocaleManager
import unnamed.setDebounceClickListener

/** Account tab: wallet balance with its payment buttons, and the settings list. */
@ExperimentalStdlibApi
@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment<FragmentAccountBinding, AccountViewModel>() {

    override val viewModel: AccountViewModel by viewModels()

    /**
     * Field-injected during onAttach by Hilt_AccountFragment.inject, so it is already set when
     * bind runs.
     */
    @Inject
    lateinit var chatFlow: ChatViewModel

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentAccountBinding.inflate(inflater, container, false)

    override fun bind(viewModel: AccountViewModel) = with(binding) {
        val adapter = AccountAdapter(requireContext())
        recycler.adapter = adapter
        walletSkeletonLayout.skeletonDelegate.start()
        btnDeposit.setDebounceClickListener { viewModel.onDepositClick() }
        btnWithdrawal.setDebounceClickListener { viewModel.onWithdrawalClick() }
        btnHistory.setDebounceClickListener { viewModel.onTransactionHistoryClick() }

        viewModel.itemsLiveData.observe { adapter.setItems(it) }
        viewModel.appVersionLive.observe { tvAppVersion.text = getString(R.string.account_app_version, it) }
        // A null account leaves the old balance text in place and the skeleton still running.
        viewModel.userAccountLive.observe { account ->
            account ?: return@observe
            tvBalance.text = AmountFormatter.formatAmountWithCurrency(account.balance)
            walletSkeletonLayout.skeletonDelegate.finish()
        }
        // This observer and the next three only pass each new value back to the matching view
        // model handler; the fragment adds no logic of its own.
        viewModel.lockScreenLive.observe { viewModel.onLockScreenConfigurationChanged(it) }
        viewModel.notificationsSettingsLive.observe { viewModel.onNotificationsSettingsChanged(it) }
        viewModel.appThemeController.themeStore.liveData.observe { it?.let(viewModel::onThemeChanged) }
        viewModel.screenshotPermissionState.areScreenshotsAllowed.liveData.observe { viewModel.onScreenshotsSettingsChanged() }
        viewModel.languageChosen.observe {
            // The new locale is set on the context before the view model hears of the choice.
            LocaleManager.setNewLocale(requireContext(), it.languageCode)
            viewModel.onLanguageChanged(it)
        }
        viewModel.signOutClickedLive.observe {
            // Only the positive button logs out; the cancel button has a null listener, so it just
            // closes the dialog.
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.account_sign_out_confirm)
                .setPositiveButton(R.string.account_sign_out) { _, _ -> viewModel.logout() }
                .setNegativeButton(R.string.button_cancel, null)
                .show()
        }
        // The pair is destructured as (url, title), but getCallingIntent takes title before url.
        viewModel.openUrlLiveData.observe { (url, title) ->
            startActivity(WebActivity.getCallingIntent(requireContext(), title, url, screenName = viewModel.screenName))
        }
        viewModel.openChatLiveData.observe { screen ->
            screen ?: return@observe
            chatFlow.start(requireActivity(), screen)
            // Clearing after the start, together with the null check above, keeps one request from
            // opening chat a second time if the value is delivered again.
            viewModel.clearOpenChatLiveData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, which inside the main pager means every time this page becomes the
        // current one.
        viewModel.fetchLatestNotificationsSettings()
    }
}
