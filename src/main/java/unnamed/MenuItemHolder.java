package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * Read and replace the MenuItemImpl an implementer currently holds.
 */
public interface MenuItemHolder {
  MenuItemImpl getItemData();
  void setItemData(MenuItemImpl menuItemData);
}
