package unnamed;

/**
 * Single-method callback that receives the MenuBuilder.
 */
public interface MenuItemClickListener {

  void onMenuItemClick(MenuBuilder menu);
}
