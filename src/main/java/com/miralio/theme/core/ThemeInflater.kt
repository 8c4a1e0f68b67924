package com.miralio.theme.core

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import kotlin.LazyThreadSafetyMode.NONE
import unnamed.Logger2

class ThemeInflater : LayoutInflater {

    /**
     * The field is read by reflection once, on first use, without synchronization.
     */
    private val privateFactory by lazy(NONE, PrivateFactoryReader(this))

    private val constructorArgs by lazy(NONE, ConstructorArgsReader(this))

    constructor(context: Context) : super(context)

    constructor(original: LayoutInflater, newContext: Context) : super(original, newContext)

    /**
     * Clones must stay ThemeInflater, or forceCreateView is lost when the inflater is cloned for a
     * new context.
     */
    override fun cloneInContext(newContext: Context): LayoutInflater =
        ThemeInflater(this, newContext)

    /**
     * Creates the view through the private factory, falling back to the inflater's own lookup.
     */
    @Throws(ClassNotFoundException::class)
    fun forceCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        var view: View? = privateFactory?.onCreateView(parent, name, context, attrs)
        if (view == null) {
            var lastContext: Any? = null
            // Slot 0 of the constructor args is the Context handed to view constructors. On API 28
            // and below it is swapped for the given context and restored in finally.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                // Up to API 28, make sure the Context used for inflation is the one passed in
                lastContext = constructorArgs[0]
                constructorArgs[0] = context
            }
            try {
                // A name without a dot is a framework short name resolved through prefixes. A
                // dotted name is a full class name, so no prefix is used.
                view = if (-1 == name.indexOf('.')) {
                    onCreateView(parent, name, attrs)
                } else {
                    createView(name, null, attrs)
                }
            } finally {
                // Make sure we always reset back to the old context in the case
                // of an exception/error
                if (lastContext != null) {
                    constructorArgs[0] = lastContext
                }
            }
        }
        return view
    }

    /**
     * Tries the framework class prefixes before the default lookup.
     */
    @Throws(ClassNotFoundException::class)
    override fun onCreateView(name: String, attrs: AttributeSet): View {
        // Prefixes are tried in order. A miss is logged and the next prefix is tried, and super
        // then tries the default "android.view." prefix.
        for (prefix in CLASS_PREFIX_LIST) {
            try {
                val view = createView(name, prefix, attrs)
                if (view != null) return view
            } catch (error: ClassNotFoundException) {
                Logger2.e(error, "ThemeLayoutInflater.onCreateView(name=$name, attrs=$attrs)")
            }
        }
        return super.onCreateView(name, attrs)
    }

    private companion object {

        @Deprecated("")
        val CLASS_PREFIX_LIST = arrayOf("android.app.", "android.widget.", "android.webkit.")
    }
}
