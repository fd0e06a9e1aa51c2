/*
 * Reports a boolean change for a menu and asks whether one is expanded.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

public interface ItemStateListener {
    void onItemChanged(MenuBuilder pair, boolean value);

    boolean isItemExpanded(MenuBuilder pair);
}
