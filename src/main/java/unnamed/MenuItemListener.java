/*
 * Callbacks for filling a menu and for handling a selected item.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import android.view.MenuItem;

public interface MenuItemListener {
    void onCreateMenu(MenuBuilder menu);

    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);
}
