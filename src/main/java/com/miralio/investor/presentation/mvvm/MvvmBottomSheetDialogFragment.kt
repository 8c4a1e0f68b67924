/*
 * Base bottom sheet that inflates a layout by resource id and ties a ScreenViewModel to the
 * sheet's lifecycle. The view model is created and subscribed once the view exists, resumed with
 * the sheet, and unsubscribed on destroy.
 */
package com.miralio.investor.presentation.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.miralio.investor.presentation.common.dialog.InfoDialogFragment
import com.miralio.investor.presentation.extensions.showSnack
import unnamed.ScreenViewModel

/**
 * Bottom sheet counterpart of MvvmDialogFragment: the view model is subscribed while the sheet
 * lives, and its snack and error-dialog events are shown here.
 */
abstract class MvvmBottomSheetDialogFragment<VM : ScreenViewModel> : BottomSheetDialogFragment() {

    abstract val layoutResId: Int

    abstract val viewModel: VM

    abstract fun bind(viewModel: VM)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutResId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onCreated()
        viewModel.onSubscribed(this)
        bind(viewModel)
        // Observers use viewLifecycleOwner, so they are removed when the sheet's view is
        // destroyed. Each event is consumed after it is shown.
        viewModel.snackLiveData.observe(viewLifecycleOwner) {
            showSnack(it)
            viewModel.snackLiveData.consume()
        }
        viewModel.errorDialogLiveData.observe(viewLifecycleOwner) {
            // Error dialogs go to the child fragment manager, so they belong to this sheet.
            InfoDialogFragment.show(childFragmentManager, it)
            viewModel.errorDialogLiveData.consume()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onDestroy() {
        viewModel.onUnsubscribed(this)
        super.onDestroy()
    }
}
