package unnamed;

import android.view.MenuItem;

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
    public static MenuItem setContentDescription(MenuItemHost menuItem, CharSequence contentDescription) {
        // Both helpers only delegate to MenuItemHost and return whatever it returns, which lets
        // callers chain further setters.
        return menuItem.applyContentDescription(contentDescription);
    }

    /**
     * Sets a tooltip for the menu item. See {@link MenuItem#setTooltipText(CharSequence)} for
     * details.
     *
     * @return MenuItem
     */
    public static MenuItem setTooltipText(MenuItemHost menuItem, CharSequence tooltipText) {
        return menuItem.applyTooltipText(tooltipText);
    }
}
