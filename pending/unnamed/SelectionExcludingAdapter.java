/*
 * List adapter over the chip group's items that leaves out the selected item. excludedIndex holds
 * that item's position and is recomputed on construction and on each notifyDataSetChanged.
 * getCount and getItem shift positions around it. Rows are inflated when needed, reused otherwise,
 * and filled with the item at the shifted position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class SelectionExcludingAdapter extends BaseAdapter {
    public final DialogPresenter host;
    /**
     * -1 means nothing is excluded; any value of 0 or more is a position in chipGroup.items.
     */
    public int excludedIndex = -1;

    public SelectionExcludingAdapter(DialogPresenter host) {
        this.host = host;
        updateExcludedIndex();
    }

    // Finds the position of the selected item so it can be left out of the list, -1 if none
    public final void updateExcludedIndex() {
        ChipGroupState chipGroup = this.host.chipGroup;
        MenuItemData selectedItem = chipGroup.selectedItem;
        if (selectedItem != null) {
            chipGroup.refresh();
            ArrayList items = chipGroup.items;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                // Matching is by reference, so an equal but distinct object is not excluded.
                if (((MenuItemData) items.get(i)) == selectedItem) {
                    this.excludedIndex = i;
                    return;
                }
            }
        }
        // Reached when nothing is selected, or when the selected item is not in the list.
        this.excludedIndex = -1;
    }

    @Override
    public final MenuItemData getItem(int position) {
        DialogPresenter presenter = this.host;
        ChipGroupState chipGroup = presenter.chipGroup;
        chipGroup.refresh();
        ArrayList items = chipGroup.items;
        presenter.getClass();
        int excluded = this.excludedIndex;
        // Positions at or past the excluded item skip over it
        int index = (excluded >= 0 && position >= excluded) ? position + 1 : position;
        // Example: with items A, B and C and B excluded at 1, position 0 gives A and position 1
        // gives C.
        return (MenuItemData) items.get(index);
    }

    @Override
    public final int getCount() {
        DialogPresenter presenter = this.host;
        ChipGroupState chipGroup = presenter.chipGroup;
        chipGroup.refresh();
        int count = chipGroup.items.size();
        presenter.getClass();
        int excluded = this.excludedIndex;
        if (excluded < 0) {
            return count;
        }
        // Example: 3 items with one excluded give 2 rows.
        return count - 1;
    }

    @Override
    public final long getItemId(int position) {
        // Ids are plain positions, so they shift whenever the excluded item moves.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; only a null convertView leads to inflation.
        if (convertView == null) {
            convertView = this.host.inflater.inflate(R.layout.menu_item_row, parent, false);
        }
        MenuItemHolder row = (MenuItemHolder) convertView;
        row.setItemData(getItem(position));
        return row;
    }

    @Override
    public final void notifyDataSetChanged() {
        // The index is refreshed before listeners are notified, so they read counts based on the
        // current selection.
        updateExcludedIndex();
        super.notifyDataSetChanged();
    }
}
