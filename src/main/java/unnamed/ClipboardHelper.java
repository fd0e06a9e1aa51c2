/*
 * Wraps the system ClipboardManager, which is looked up once from the given context.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardHelper implements ClipboardApi {

    public final ClipboardManager clipboardManager;

    public ClipboardHelper(Context context) {
        Object systemService = context.getSystemService("clipboard");
        // Throws NullPointerException before the cast if no clipboard service is returned.
        systemService.getClass();
        this.clipboardManager = (ClipboardManager) systemService;
    }
}
