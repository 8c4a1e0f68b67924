package unnamed;

import android.view.MenuItem;
import androidx.core.internal.view.SupportMenuItem;

/**
 * Sets the content description and the tooltip text of a menu item.
 */
public final class MenuItemAccessibility {

    /**
     * Sets the content description for the menu item. See {@link
     * MenuItem#setContentDescription(CharSequence)} for details.
     *
     * @return MenuItem
     */
    public static MenuItem setContentDescription(SupportMenuItem menuItem, CharSequence contentDescription) {
        // Both helpers only delegate to SupportMenuItem and return whatever it returns, which lets
        // callers chain further setters.
        return menuItem.setContentDescription(contentDescription);
    }

    /**
     * Sets a tooltip for the menu item. See {@link MenuItem#setTooltipText(CharSequence)} for
     * details.
     *
     * @return MenuItem
     */
    public static MenuItem setTooltipText(SupportMenuItem menuItem, CharSequence tooltipText) {
        return menuItem.setTooltipText(tooltipText);
    }
}
