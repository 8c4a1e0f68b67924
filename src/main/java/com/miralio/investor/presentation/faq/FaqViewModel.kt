/*
 * View model for the FAQ screen. It adds nothing to BaseViewModel except setting the screen name
 * to ScreenName.FAQ and passing analytics up.
 */
package com.miralio.investor.presentation.faq

import android.app.Application
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import unnamed.ScreenName

@HiltViewModel
class FaqViewModel @Inject constructor(
    app: Application,
    val analytics: Analytics,
) : BaseViewModel(app, analytics) {

    override val screenName = ScreenName.FAQ
}
