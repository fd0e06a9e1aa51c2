package unnamed;

import android.view.View;

/** Show-or-hide helper the Java screens call: visible, or GONE (ViewHelpers' setVisible). */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static void setVisible(View view, boolean visible) {
        ViewHelpersKt.setVisible(view, visible);
    }
}
