/*
 * Hides one of an inbox item holder's two views when run. Action 0 sets primaryView to GONE and
 * any other action sets secondaryView to GONE, which also takes the view out of layout.
 */
package unnamed;

public final class HideViewRunnable implements Runnable {
    public final int action;
    public final InboxItemHolder owner;

    public HideViewRunnable(InboxItemHolder inboxItemHolder, int action) {
        this.action = action;
        this.owner = inboxItemHolder;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                owner.primaryView.setVisibility(android.view.View.GONE);
                return;
            default:
                owner.secondaryView.setVisibility(android.view.View.GONE);
                return;
        }
    }
}
