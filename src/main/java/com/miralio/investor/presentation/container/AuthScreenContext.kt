/*
 * Screen context for the sign-in fragment with code "auth", whose recreate always returns true.
 */
package com.miralio.investor.presentation.container

import com.miralio.investor.R
import unnamed.Navigator

class AuthScreenContext(
    router: Navigator
) : NextScreenContext(
    code = "auth",
    id = R.id.fragment_sign_in,
    router = router
) {

    override fun recreate(activity: AppContainer): Boolean {
        return true
    }
}
