/*
 * Builds the fragment's view in two stages: onCreateView returns an empty root from createRootView
 * at once, and the AsyncInflater callback adds the inflated layoutRes to it and then calls
 * onReady, which subclasses use because onViewCreated is final and empty.
 */
package com.miralio.investor.presentation.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import unnamed.AsyncInflater

abstract class BaseAsyncFragment(
    val layoutRes: Int,
) : Fragment() {
    open fun createRootView(): ViewGroup {
        return FrameLayout(requireContext())
    }

    abstract fun onReady(rootView: ViewGroup)

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val rootView = createRootView()
        AsyncInflater(requireContext())
            .inflate(layoutRes, container) { view, _, _ ->
                rootView.addView(view)
                // Runs after addView, so subclasses can find the layout's views through rootView.
                onReady(rootView)
            }
        return rootView
    }
}
