package unnamed;

import android.view.View;

import androidx.core.view.ViewKt;

/** androidx.core's View.isVisible setter under the name the ongoing-order status handler calls it by. */
public final class ViewControlsExtensionsKt {
    private ViewControlsExtensionsKt() {
    }

    public static void setVisible(View view, boolean visible) {
        ViewKt.setVisible(view, visible);
    }
}
