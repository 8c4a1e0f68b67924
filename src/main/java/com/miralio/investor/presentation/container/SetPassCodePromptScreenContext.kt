/*
 * Screen context for the set pass code fragment with code "set_lock_prompt", whose recreate always
 * returns true.
 */
package com.miralio.investor.presentation.container

import com.miralio.investor.R
import unnamed.Navigator

class SetPassCodePromptScreenContext(
    router: Navigator
) : NextScreenContext(
    code = "set_lock_prompt",
    id = R.id.fragment_set_pass_code,
    router = router
) {

    override fun recreate(activity: AppContainer): Boolean {
        return true
    }
}
