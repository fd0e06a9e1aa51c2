/*
 * Groups a MenuPopupWindow, a MenuBuilder and an int in final fields. The int arrives as the
 * constructor's arrow argument and is stored as flags.
 */
package unnamed;

import androidx.appcompat.widget.MenuPopupWindow;
import androidx.appcompat.view.menu.MenuBuilder;

public final class LayoutState {
    public final MenuPopupWindow first;
    public final MenuBuilder second;
    public final int flags;

    public LayoutState(MenuPopupWindow view, MenuBuilder pair, int arrow) {
        this.first = view;
        this.second = pair;
        this.flags = arrow;
    }
}
