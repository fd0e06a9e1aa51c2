package unnamed;

import android.view.MenuItem;

public interface MenuItemListener {
    void onCreateMenu(ChipGroupState menu);

    boolean onMenuItemSelected(ChipGroupState menu, MenuItem item);
}
