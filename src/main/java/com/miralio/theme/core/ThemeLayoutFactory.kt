/*
 * Supplies a LayoutInflater.Factory2 that first asks the AppCompatDelegate to create each view.
 * When the delegate is absent or returns null, it falls back to ThemeInflater.forceCreateView, and
 * ThemeManager then tags each created view. Any failure during creation is rethrown as an
 * InflateException whose message names the parent and child classes and resource IDs, built by the
 * nested helpers.
 */
package com.miralio.theme.core

import android.content.Context
import android.util.AttributeSet
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import unnamed.ThemeManager

class ThemeLayoutFactory(

    private val delegate: AppCompatDelegate?,

    private val inflater: ThemeInflater?

) : LayoutInflater.Factory2 {

    /**
     * Builds readable ID labels for error messages; any failure yields a fixed marker, so building
     * the message never throws itself.
     */
    private object ViewIds {

        fun viewId(context: Context, attrs: AttributeSet?): String {
            return try {
                val ta = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.id))
                val resId = ta.getResourceId(0, View.NO_ID)
                ta.recycle()
                if (resId == View.NO_ID) "NO_ID" else context.resources.getResourceName(resId)
            } catch (_: Throwable) {
                "FAILED_TO_GET_ID"
            }
        }

        fun viewId(view: View?): String = try {
            when {
                view == null -> "null"
                view.id == View.NO_ID -> "NO_ID"
                else -> view.context.resources.getResourceName(view.id)
            }
        } catch (_: Throwable) {
            "FAILED_TO_GET_ID"
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? =
        onCreateView(null, name, context, attrs)

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        val view: View? = try {
            delegate?.createView(parent, name, context, attrs)
                ?: inflater?.forceCreateView(parent, name, context, attrs)
        } catch (error: Throwable) {
            val hint = "parent=${parent?.javaClass?.simpleName}:${ViewIds.viewId(parent)}, view=$name:${ViewIds.viewId(context, attrs)}"
            throw InflateException(hint, error)
        }
        if (view != null) {
            // Only non-null views are tagged; a null result lets the inflater try its own creation
            // path.
            ThemeManager.addThemeTagIfNeeded(view, attrs)
        }
        return view
    }
}
