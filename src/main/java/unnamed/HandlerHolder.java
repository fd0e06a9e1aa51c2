/*
 * Pairs an Android Handler with a HashMap of listeners. Both are fixed at construction and the map
 * starts empty.
 */
package unnamed;

import android.os.Handler;

import java.util.HashMap;

public final class HandlerHolder {
    public final HashMap listeners = new HashMap<>();
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
