package unnamed;

import android.view.MenuItem;

/**
 * Callbacks from a chip group, one when an item is selected and one when its state changes.
 */
public interface MenuActionListener {
    void onMenuItemSelected(ChipGroupState menuItemGridGroup, MenuItem item);
    void onMenuStateChanged(ChipGroupState menuItemGridGroup, MenuItemData item);
}
