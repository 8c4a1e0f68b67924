/*
 * Holds the root LinearLayout and the ViewPager of the main tabs view for view binding. The
 * constructor takes a TabLayout and a MaterialToolbar but keeps only the root and the pager.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;


public final class MainTabsBinding implements ViewBinding {
    public final LinearLayout root;

    public final ViewPager viewPager;

    public MainTabsBinding(LinearLayout root, TabLayout bottomNavigation, MaterialToolbar toolbar, ViewPager viewPager) {
        this.root = root;
        this.viewPager = viewPager;
    }

    /**
     * Returns the LinearLayout passed as root, which serves as the binding's root view.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
