/*
 * Base dialog fragment that ties a screen view model to the dialog's lifecycle. Once the view
 * exists it notifies the view model, lets the subclass bind it, then shows the snackbar messages
 * and error dialogs the view model posts; resume is forwarded, and on destroy the dialog
 * unsubscribes itself.
 */
package com.miralio.investor.presentation.mvvm

import android.os.Bundle
import android.view.View
import com.miralio.investor.presentation.common.dialog.InfoDialogFragment
import com.miralio.investor.presentation.extensions.showSnack
import com.miralio.investor.presentation.mvvm.base.BaseDialogFragment
import unnamed.ScreenViewModel

abstract class MvvmDialogFragment<VM : ScreenViewModel> : BaseDialogFragment() {
    abstract fun bind(viewModel: VM)

    abstract val viewModel: VM

    override fun onDestroy() {
        viewModel.onUnsubscribed(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onCreated()
        viewModel.onSubscribed(this)
        bind(viewModel)
        observeDefaultData()
    }

    private fun observeDefaultData() {
        // Both observers use viewLifecycleOwner, so they are removed when the dialog's view is
        // destroyed, not only when the fragment is.
        viewModel.snackLiveData.observe(viewLifecycleOwner) {
            showSnack(it)
            viewModel.snackLiveData.consume()
        }
        viewModel.errorDialogLiveData.observe(viewLifecycleOwner) {
            InfoDialogFragment.show(childFragmentManager, it)
            viewModel.errorDialogLiveData.consume()
        }
    }

}
