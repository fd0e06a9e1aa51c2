/*
 * Click listener for one InboxAdapter row that passes the row's position to the callback in the
 * adapter's state.
 */
package unnamed;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    public final InboxAdapter owner;
    public final int position;

    public IndexClickListener(InboxAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        kotlin.jvm.functions.Function1 mainActivityCallback = (kotlin.jvm.functions.Function1) this.owner.state;
        // While the adapter has no callback in state, clicks do nothing.
        if (mainActivityCallback == null) {
            return;
        }
        mainActivityCallback.invoke(this.position);
    }
}
