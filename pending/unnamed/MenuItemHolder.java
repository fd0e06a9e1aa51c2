package unnamed;

/**
 * Read and replace the MenuItemData an implementer currently holds.
 */
public interface MenuItemHolder {
  MenuItemData getItemData();
  void setItemData(MenuItemData menuItemData);
}
