/*
 * Runs one of two actions on a HostActivity chosen by mode: 0 calls the static runDeferred on it,
 * and every other value invalidates its menu.
 */
package unnamed;

public final class MenuActionRunnable implements Runnable {
    public final int mode;
    public final HostActivity target;

    public MenuActionRunnable(HostActivity activity, int mode) {
        this.mode = mode;
        this.target = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                HostActivity.runDeferred(this.target);
                return;
            default:
                this.target.invalidateMenu();
                return;
        }
    }
}
