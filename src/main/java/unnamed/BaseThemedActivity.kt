/*
 * Base activity that routes all layout inflation through a themed inflater and rechecks the theme
 * on creation and on configuration changes. getSystemService lazily creates one ThemeInflater per
 * activity and caches it. onCreate installs a ThemeLayoutFactory on that inflater before
 * AppCompat's own setup runs.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.miralio.theme.core.ThemeInflater
import com.miralio.theme.core.ThemeLayoutFactory

abstract class BaseThemedActivity : AppCompatActivity {
    private lateinit var inflater: ThemeInflater

    constructor() : super()

    constructor(@LayoutRes layoutResId: Int) : super(layoutResId)

    /**
     * Only the layout inflater service is intercepted, and every other request goes to the
     * superclass.
     */
    override fun getSystemService(name: String): Any? {
        if (Context.LAYOUT_INFLATER_SERVICE == name) {
            if (!::inflater.isInitialized) {
                // Built from baseContext on the first request and returned from then on, so each
                // lookup gets the same inflater.
                inflater = ThemeInflater(LayoutInflater.from(baseContext), this)
            }
            return inflater
        }
        return super.getSystemService(name)
    }

    open fun onActivityChanged() {
        ThemeManager.checkTheme(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        onActivityChanged()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // reading layoutInflater goes through getSystemService, which creates the themed inflater
        layoutInflater.factory2 = ThemeLayoutFactory(delegate, inflater)
        // The theme check also runs before super.onCreate.
        onActivityChanged()
        super.onCreate(savedInstanceState)
    }
}
