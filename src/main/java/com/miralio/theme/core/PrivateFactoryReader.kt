/*
 * Reads, by reflection, the LayoutInflater private factory of a ThemeInflater, which may be null,
 * toggling field accessibility only around the read.
 */
package com.miralio.theme.core

import android.view.LayoutInflater

internal class PrivateFactoryReader(private val inflater: ThemeInflater) : () -> LayoutInflater.Factory2? {

    override fun invoke(): LayoutInflater.Factory2? =
        LayoutInflater::class.java.getDeclaredField("mPrivateFactory").run {
            isAccessible = true
            val factory = get(inflater) as LayoutInflater.Factory2?
            isAccessible = false
            factory
        }
}
