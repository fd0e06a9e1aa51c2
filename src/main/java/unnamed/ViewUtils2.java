package unnamed;

import android.view.View;

import androidx.core.view.ViewKt;

/** View helpers the Java handlers call by their decompiled names; A is androidx.core's View.isVisible setter. */
public final class ViewUtils2 {
    private ViewUtils2() {
    }

    /** The alpha of a disabled button. */
    public static final float opacityDisabled = 0.5f;

    public static void A(View view, boolean visible) {
        ViewKt.setVisible(view, visible);
    }
}
