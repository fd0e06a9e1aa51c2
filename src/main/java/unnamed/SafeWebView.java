/*
 * A WebView that ignores a NullPointerException thrown by the base onWindowFocusChanged; any other
 * exception still reaches the caller.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

public final class SafeWebView extends WebView {
    public SafeWebView(Context context) {
        super(context);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        try {
            super.onWindowFocusChanged(hasWindowFocus);
        } catch (NullPointerException ignored) {
        }
    }
}
