/*
 * Connects a menu shown in a dialog to that dialog's click, dismiss and key callbacks, and to
 * item-change notices. The three public fields are shared state set by the caller. menu and
 * presenter are read without null checks, and dialog is null-checked only in onItemChanged, so all
 * three must be set before the dialog can deliver events. Dismissing the dialog reports back to
 * the presenter as a close-all change. Key events either close the menu or fall through to the
 * menu's shortcut handling.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener,
        DialogInterface.OnDismissListener, ItemStateListener
{
    public MenuReference menu;
    public DialogRef dialog;
    public DialogPresenter presenter;

    @Override
    public final void onItemChanged(ChipGroupState information, boolean closeAll)
    {
        // The menu check uses identity, not equals, so only this exact menu instance or a
        // close-all request dismisses the dialog.
        if ((closeAll || information == this.menu) && this.dialog != null) {
            BaseDialog dialog = this.dialog;
            dialog.dismiss();
        }
    }

    @Override
    public final boolean isItemExpanded(ChipGroupState information)
    {
        return false;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        ChipGroupState item = this.menu;
        DialogPresenter presenter = this.presenter;
        if (presenter.adapter == null) {
            // The adapter is created on the first click and then kept on the presenter, so later
            // clicks reuse it; which is used as an index into it.
            presenter.adapter = new SelectionExcludingAdapter(presenter);
        }
        item.performItemAction(presenter.adapter.getItem(which), null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        this.presenter.onItemChanged(this.menu, true);
    }

    public final boolean onKey(DialogInterface dialog, final int keyCode, final KeyEvent event)
    {
        final ChipGroupState menu = this.menu;
        // Menu and back keys close the menu once released after a tracked press
        if (keyCode == 82 || keyCode == 4) {
            // ACTION_DOWN with no repeat starts tracking and consumes the key; if the window,
            // decor view or dispatcher state is missing, the key falls through to performShortcut
            // instead.
            if (event.getAction() == 0 && event.getRepeatCount() == 0) {
                final Window window = this.dialog.getWindow();
                if (window != null) {
                    final View decorView = window.getDecorView();
                    if (decorView != null) {
                        final KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                        if (keyDispatcherState != null) {
                            keyDispatcherState.startTracking(event, this);
                            return true;
                        }
                    }
                }
            } else if (event.getAction() == 1 && !event.isCanceled()) {
                final Window window2 = this.dialog.getWindow();
                if (window2 != null) {
                    final View decorView2 = window2.getDecorView();
                    if (decorView2 != null) {
                        final KeyEvent.DispatcherState keyDispatcherState2 = decorView2.getKeyDispatcherState();
                        if (keyDispatcherState2 != null && keyDispatcherState2.isTracking(event)) {
                            menu.close(true);
                            dialog.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        return menu.performShortcut(keyCode, event, 0);
    }
}
