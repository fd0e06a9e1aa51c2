/*
 * View whose touch handling defers to its MenuHost, consuming touches only when consumesTouches is
 * set; setMenuHost must run before the first touch arrives.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public final class MenuHostView extends View {
    public MenuHost menuHost;

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return menuHost.consumesTouches;
    }

    public void setMenuHost(MenuHost menuHost) {
        this.menuHost = menuHost;
    }

    public MenuHostView(Context context) {
        super(context);
    }
}
