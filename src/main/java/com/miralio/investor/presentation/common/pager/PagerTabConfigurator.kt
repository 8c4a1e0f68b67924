/*
 * Builder that wires a ViewPager to a list of page providers. withTabLayout and withPages store
 * the inputs, and configure installs an adapter that asks each provider for its title and
 * fragment. Fragments the adapter instantiates are recorded by position, so selecting a page can
 * pass its fragment to that provider's selectPage.
 */
package com.miralio.investor.presentation.common.pager

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/** Sets up a view pager with fragment pages and the tab strip that shows their titles. */
class PagerTabConfigurator {
    private var tabLayout: TabLayout? = null
    /**
     * withPages must be called before configure; otherwise configure fails on this uninitialized
     * property.
     */
    private lateinit var fragmentManager: FragmentManager
    private var pages: List<PageProvider<*>> = emptyList()

    fun withTabLayout(tabLayout: TabLayout) = apply { this.tabLayout = tabLayout }

    fun withPages(fragmentManager: FragmentManager, pages: List<PageProvider<*>>) = apply {
        this.fragmentManager = fragmentManager
        this.pages = pages
    }

    fun configure(viewPager: ViewPager) {
        val context = viewPager.context
        val created = HashMap<Int, Fragment>()
        // Only the page on screen is resumed; the other pages are held at most at started.
        viewPager.adapter = object : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(position: Int): Fragment = pages[position].getPage(context)
            override fun getPageTitle(position: Int): CharSequence = pages[position].getTitle(context)
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                super.instantiateItem(container, position).also { created[position] = it as Fragment }
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // A page the adapter has not instantiated yet is skipped.
                created[position]?.let { pages[position].select(it) }
            }
        })
        // Without a tab layout the pager still works, just without a tab strip.
        tabLayout?.setupWithViewPager(viewPager)
    }

    /** One page: its tab title, how to make it, and what to do when its tab is selected. */
    abstract class PageProvider<T : Fragment> {
        abstract fun getTitle(context: Context): String
        abstract fun getPage(context: Context): T
        abstract fun selectPage(page: T)

        @Suppress("UNCHECKED_CAST")
        internal fun select(page: Fragment) = selectPage(page as T)
    }
}
