/*
 * Describes a target screen by code and navigation id; navigate calls the listener first, then
 * goes back to or opens that id with the bundle, and recreate defaults to false.
 */
package com.miralio.investor.presentation.container

import android.os.Bundle
import unnamed.Navigator

open class NextScreenContext(
    val code: String,
    val id: Int = 0,
    val bundle: Bundle? = null,
    val router: Navigator,
    private val navigationListener: () -> Unit = {},
) {
    // Bundle, router and listener are ignored, so two contexts with the same code and id are equal
    // even with different bundles.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as NextScreenContext
        if (code != other.code) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + id
        return result
    }

    open fun navigate(activity: AppContainer) {
        navigationListener.invoke()
        router.backOrNavigateTo(id, bundle)
    }

    open fun recreate(activity: AppContainer): Boolean {
        return false
    }
}
