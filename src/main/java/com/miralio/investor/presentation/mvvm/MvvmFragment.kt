/*
 * Base screen fragment that links a screen view model to the fragment lifecycle and handles the
 * events all screens share. After the view is created it drops touches while obscured, notifies
 * and subscribes to the view model, runs the subclass's bind, then observes the snackbar, loading,
 * keyboard-hide and error-dialog streams. Loading states drive a progress indicator in the child
 * fragment manager, and setupToolbar wires a back arrow that calls the view model by default.
 */
package com.miralio.investor.presentation.mvvm

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.miralio.investor.R
import com.miralio.investor.presentation.common.dialog.InfoDialogFragment
import com.miralio.investor.presentation.common.fragment.IndeterminateProgressFragment
import com.miralio.investor.presentation.extensions.hideKeyboard
import com.miralio.investor.presentation.extensions.showSnack
import com.miralio.investor.presentation.mvvm.base.BaseFragment
import unnamed.LoadState
import unnamed.Logger2
import unnamed.ScreenViewModel

abstract class MvvmFragment<VM : ScreenViewModel> : BaseFragment {
    constructor() : super()
    constructor(layoutRes: Int) : super(layoutRes)

    abstract fun bind(viewModel: VM)

    abstract val viewModel: VM

    /**
     * Shorthand for bind code: it observes with the view lifecycle, so it can only be called while
     * the fragment has a view.
     */
    fun <T> LiveData<T>.observe(observer: Observer<T>) {
        this.observe(viewLifecycleOwner, observer)
    }

    override fun onDestroy() {
        viewModel.onUnsubscribed(this)
        super.onDestroy()
    }

    /**
     * LOADED and ErrorState hide the indicator and LOADING shows it; any other state leaves it as
     * it is. isLoading is not read here and is only there for overrides.
     */
    open fun onLoadingState(state: LoadState, isLoading: Boolean) {
        Logger2.debug(" :: onLoadingState: Setting intermediate progress for state=$state, Screen=${javaClass.simpleName}.")
        if (state == LoadState.LOADED) {
            IndeterminateProgressFragment.hide(childFragmentManager)
        } else if (state == LoadState.LOADING) {
            // The fragment class name is passed as callerClass so each screen's progress indicator
            // is tied to that screen.
            IndeterminateProgressFragment.horizontal(
                childFragmentManager,
                callerClass = javaClass.name
            )
        } else if (state is LoadState.ErrorState) {
            IndeterminateProgressFragment.hide(childFragmentManager)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touches are ignored while another window covers this view.
        view.filterTouchesWhenObscured = true
        viewModel.onCreated()
        viewModel.onSubscribed(this)
        bind(viewModel)
        observeDefaultData()
    }

    fun setupToolbar(toolbar: Toolbar, titleRes: Int = 0, onBackPressed: () -> Unit = { viewModel.onBackPressed() }): Toolbar {
        with(toolbar) {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener { onBackPressed() }
            // 0 means no title, so the toolbar keeps whatever title it already has.
            if (titleRes != 0) {
                setTitle(titleRes)
            }
        }
        return toolbar
    }

    /* ########## Private stuff ##################### */
    private fun observeDefaultData() {
        viewModel.snackLiveData.observe(viewLifecycleOwner) {
            showSnack(it)
            viewModel.snackLiveData.consume()
        }
        viewModel.dataLoadingLiveData.observe(viewLifecycleOwner) {
            // isLoading is true only for LOADING, so an ErrorState, for example, arrives with
            // false.
            onLoadingState(it, it == LoadState.LOADING)
        }
        viewModel.hideKeyboardLiveData.observe(viewLifecycleOwner) {
            view?.hideKeyboard(it)
            viewModel.hideKeyboardLiveData.consume()
        }
        viewModel.errorDialogLiveData.observe(viewLifecycleOwner) {
            InfoDialogFragment.show(childFragmentManager, it)
            viewModel.errorDialogLiveData.consume()
        }
    }
}
