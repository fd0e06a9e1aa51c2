/*
 * When the view held in the dialog's B1 reference is attached, x1.a() runs and B1 is cleared, so
 * that reference triggers it only once; detachment is ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class InAppDialogTouchListener implements ViewAttachListener {
    public final com.clevertap.android.sdk.customviews.a dialog;

    public InAppDialogTouchListener(com.clevertap.android.sdk.customviews.a dialog) {
        this.dialog = dialog;
    }

    @Override // unnamed.ViewAttachListener
    public final void onViewAttached(View view) {
        com.clevertap.android.sdk.customviews.a currentDialog = this.dialog;
        ItemHolderRef itemHolderRef = currentDialog.B1;
        // areEqual is null-safe, and any other attached view returns early.
        if (itemHolderRef == null || !Intrinsics.areEqual(itemHolderRef.itemView, view)) {
            return;
        }
        currentDialog.x1.a();
        currentDialog.B1 = null;
    }

    @Override // unnamed.ViewAttachListener
    public final void onViewDetached(View view) {
    }
}
