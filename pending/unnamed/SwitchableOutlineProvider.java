/*
 * Fills a view outline according to outlineType: type 0 sets a rectangle covering the view's width
 * and height with alpha 0, type 1 copies the Outline read from the view when it is an
 * androidx.compose.ui.graphics.layer.d, and any other type throws ClassCastException.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class SwitchableOutlineProvider extends ViewOutlineProvider {
    public final int outlineType;

    public SwitchableOutlineProvider(int outlineType) {
        this.outlineType = outlineType;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        switch (outlineType) {
            case 0: {
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(0);
                return;
            }
            case 1: {
                // A view of another class, or a null Q, leaves the outline untouched.
                if (!(view instanceof androidx.compose.ui.graphics.layer.d)) {
                    return;
                }
                androidx.compose.ui.graphics.layer.d deviceRenderNode = (androidx.compose.ui.graphics.layer.d) view;
                Outline delegate = deviceRenderNode.Q;
                if (delegate != null) {
                    outline.set(delegate);
                }
                return;
            }
            default:
                throw new ClassCastException();

        }
    }
}
