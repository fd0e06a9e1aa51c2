/*
 * Single-method callback that receives a MenuBuilder.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuItemClickListener {

  void onMenuItemClick(MenuBuilder menu);
}
