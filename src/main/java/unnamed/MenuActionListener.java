/*
 * Callback for a MenuBuilder menu: one method reports a selected item, the other a change in an
 * item's state.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuBuilder;
import android.view.MenuItem;

public interface MenuActionListener {
    void onMenuItemSelected(MenuBuilder menuItemGridGroup, MenuItem item);
    void onMenuStateChanged(MenuBuilder menuItemGridGroup, MenuItemImpl item);
}
