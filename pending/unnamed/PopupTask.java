/*
 * Two jobs run against a popup controller, chosen by kind. Kind 0 hides the dropdown's list
 * selection and asks for a new layout; any other kind shows the popup again when its list holds
 * more items than visible rows.
 */
package unnamed;

import android.view.View;

public final class PopupTask implements Runnable {
    public final int kind;
    public final PopupController owner;

    public PopupTask(PopupController popupController, int i) {
        this.kind = i;
        this.owner = popupController;
    }

    @Override
    public final void run() {
        DropdownList dropdownList;
        switch (this.kind) {
            case 0:
                dropdownList = this.owner.dropdown;
                if (dropdownList != null) {
                    dropdownList.setListSelectionHidden(true);
                    dropdownList.requestLayout();
                    return;
                }
                return;
            default:
                View view = this.owner.dropdown;
                if (view != null && view.isAttachedToWindow()) {
                    PopupController popupController = this.owner;
                    // The popup is shown again only when the list has more items than rows drawn
                    // and at most maxVisible rows are drawn. Mode 2 is INPUT_METHOD_NOT_NEEDED, so
                    // the popup does not interact with the soft keyboard.
                    if (popupController.dropdown.getCount() > popupController.dropdown.getChildCount() && popupController.dropdown.getChildCount() <= popupController.maxVisible) {
                        popupController.popupWindow.setInputMethodMode(2);
                        popupController.show();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
