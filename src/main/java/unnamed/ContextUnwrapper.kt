/*
 * Returns the base context one ContextWrapper layer down, or null when the context is not a
 * wrapper.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper

object ContextUnwrapper : (Context) -> Context? {
    override fun invoke(context: Context): Context? = (context as? ContextWrapper)?.baseContext
}
