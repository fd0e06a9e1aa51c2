/*
 * Routes a click to one of the host's three callbacks by action code 0, 1 or 2, and hands any
 * other code to ActionUtils.dispatch with the host's payload. The host fields are read at click
 * time, so the listener acts on whatever the host holds then.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final ActionHost host;

    public ActionClickListener(ActionHost actionHost, int action) {
        this.action = action;
        this.host = actionHost;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                host.onFirst.invoke();
                return;
            case 1:
                host.onSecond.invoke();
                return;
            case 2:
                host.onThird.invoke();
                return;
            default:
                ActionUtils.dispatch(host.payload);
                return;
        }
    }
}
