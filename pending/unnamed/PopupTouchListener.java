/*
 * Reads the popup, handler and runnable from its PopupController on every event, so changes to
 * those fields take effect at once.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupTouchListener implements View.OnTouchListener {
    public final PopupController host;

    public PopupTouchListener(PopupController host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        PopupController host = this.host;
        PopupRunnable popupRunnable = host.popupRunnable;
        Handler handler = host.handler;
        PopupWindow popup = host.popup;
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        // A press inside the showing popup schedules the runnable; releasing cancels it.
        if (action == MotionEvent.ACTION_DOWN && popup != null && popup.isShowing() && x >= 0 && x < popup.getWidth() && y >= 0 && y < popup.getHeight()) {
            // The runnable fires only if no ACTION_UP arrives within 250 ms; x and y are checked
            // against the popup's width and height starting from zero.
            handler.postDelayed(popupRunnable, 250L);
        } else if (action == MotionEvent.ACTION_UP) {
            handler.removeCallbacks(popupRunnable);
        }
        // Returning false leaves the event to the view's own handling as well.
        return false;
    }
}
