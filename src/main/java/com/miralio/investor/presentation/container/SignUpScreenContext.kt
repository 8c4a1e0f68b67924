/*
 * Screen context for the registration country fragment with code "sign_up", whose recreate always
 * returns true.
 */
package com.miralio.investor.presentation.container

import com.miralio.investor.R
import unnamed.Navigator

class SignUpScreenContext(
    router: Navigator
) : NextScreenContext(
    code = "sign_up",
    id = R.id.fragment_registration_country,
    router = router
) {

    override fun recreate(activity: AppContainer): Boolean {
        return true
    }
}
