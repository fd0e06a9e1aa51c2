package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsDispatcher {
    /**
     * Returns whatever the view's own dispatch returns for these insets.
     */
    public static WindowInsets dispatchInsets(final View view, final WindowInsets insets) {

        // Field read that makes sure InsetsCompat is initialized.
        int marker = InsetsCompat.marker;

        return view.dispatchApplyWindowInsets(
                insets);
    }
}
