/*
 * Provides one item-click listener that acts by type: 0 forwards clicks from a SpinnerPopup list,
 * 1 fills a HighlightedSpinner's text and relays the click to its listener, and other values pass
 * the position to a SearchView.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    public final int type;
    public final Object target;

    public PopupItemClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int position, long j) {
        switch (this.type) {
            case 0:
                SpinnerPopup spinnerPopup = (SpinnerPopup) this.target;
                AdapterView listView = spinnerPopup.listView;
                // The row is selected first. performItemClick runs only when the list has a
                // listener, and the popup is dismissed either way.
                listView.setSelection(position);
                if (listView.getOnItemClickListener() != null) {
                    listView.performItemClick(view, position, spinnerPopup.adapter.getItemId(position));
                }
                spinnerPopup.dismiss();
                return;
            case 1:
                HighlightedSpinner spinner = (HighlightedSpinner) this.target;
                PopupController popupController = spinner.popup;
                // A negative position means no clicked row. The text then comes from the
                // dropdown's current selection while the popup shows, or from null when it is
                // hidden.
                spinner.setText(HighlightedSpinner.convertSelection(spinner,
                        position < 0
                                ? (!popupController.popupWindow.isShowing() ? null : popupController.dropDownList.getSelectedItem())
                                : spinner.getAdapter().getItem(position)),
                        false);
                AdapterView.OnItemClickListener onItemClickListener = spinner.getOnItemClickListener();
                if (onItemClickListener != null) {
                    // With no view or a negative position, the listener receives the dropdown's
                    // selection, or null, -1 and Long.MIN_VALUE if the popup is hidden.
                    if (view == null || position < 0) {
                        view = popupController.popupWindow.isShowing() ? popupController.dropDownList.getSelectedView() : null;
                        position = popupController.popupWindow.isShowing() ? popupController.dropDownList.getSelectedItemPosition() : -1;
                        j = popupController.popupWindow.isShowing() ? popupController.dropDownList.getSelectedItemId() : Long.MIN_VALUE;
                    }
                    onItemClickListener.onItemClick(popupController.dropDownList, view, position, j);
                }
                // Dismissed whether or not a listener was set.
                popupController.dismiss();
                return;
            default:
                SearchView searchView = (SearchView) this.target;
                searchView.m(position);
                return;
        }
    }
}
