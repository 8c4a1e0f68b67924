/*
 * Reads, by reflection, the LayoutInflater constructor-argument array held by a ThemeInflater,
 * restoring the field's accessibility flag afterwards.
 */
package com.miralio.theme.core

import android.view.LayoutInflater

internal class ConstructorArgsReader(private val inflater: ThemeInflater) : () -> Array<Any> {

    override fun invoke(): Array<Any> =
        LayoutInflater::class.java.getDeclaredField("mConstructorArgs").run {
            isAccessible = true
            val args = get(inflater) as Array<Any>
            isAccessible = false
            args
        }
}
