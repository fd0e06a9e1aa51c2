/*
 * Forwards a popup window's dismissal to its owner: when the PopupWindow closes, onDismiss calls
 * the owner's dismiss method.
 */
package unnamed;

import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final PopupOwner owner;

    public DismissListener(PopupOwner popupOwner) {
        this.owner = popupOwner;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        this.owner.dismiss();
    }
}
