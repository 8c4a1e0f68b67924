/*
 * Screen context for the pass code lock fragment with code "lock", whose recreate always returns
 * true.
 */
package com.miralio.investor.presentation.container

import com.miralio.investor.R
import unnamed.Navigator

class PassCodeLockScreenContext(
    router: Navigator
) : NextScreenContext(
    code = "lock",
    id = R.id.fragment_pass_code_lock,
    router = router
) {

    override fun recreate(activity: AppContainer): Boolean {
        return true
    }
}
