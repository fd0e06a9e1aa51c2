/*
 * Static helpers that forward a search request and an action-mode start to a Window.Callback and
 * return whatever its onSearchRequested or onWindowStartingActionMode returns.
 */
package unnamed;

import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.Window;

public abstract class WindowCallbackCompat {
    public static boolean searchRequested(Window.Callback callback, SearchEvent searchEvent) {
        return callback.onSearchRequested(searchEvent);
    }

    public static ActionMode startActionMode(Window.Callback callback, ActionMode.Callback callback2, int type) {
        return callback.onWindowStartingActionMode(callback2, type);
    }
}
