/*
 * Moves or fades a TabLayout indicator drawable between the current tab and the next one as the
 * swipe offset runs from 0 to 1. Mode 0 stretches the indicator by easing its two horizontal edges
 * at different rates. Every other mode jumps it to the nearer tab and fades it. Both paths change
 * only the left and right bounds and keep the drawable's current top and bottom.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class IndicatorTransformer extends EventCartMapper {
    /**
     * Selects the drawing branch: 0 is the stretching slide, and every other value is the fade.
     */
    public final int mode;

    public IndicatorTransformer(int i) {
        super(20);
        this.mode = i;
    }

    @Override
    public final void drawTabIndicator(TabLayout tabLayout, View tabView, View nextTabView, float offset, Drawable indicator) {
        switch (this.mode) {
            case 0:
                RectF viewBounds = EventCartMapper.getViewBounds(tabLayout, tabView);
                RectF viewBounds2 = EventCartMapper.getViewBounds(tabLayout, nextTabView);
                float leftFraction;
                float rightFraction;
                // the leading edge eases out and the trailing edge eases in
                if (viewBounds.left < viewBounds2.left) {
                    // Example moving right at offset 0.5: the angle is π/4, so the left edge has
                    // covered 1 - cos ≈ 0.29 of its distance and the right edge sin ≈ 0.71, which
                    // widens the indicator mid-swipe. At offset 1 both reach 1 and the bounds
                    // equal the next tab's.
                    double d = offset * 3.141592653589793d / 2.0d;
                    leftFraction = (float) (1.0d - Math.cos(d));
                    rightFraction = (float) Math.sin(d);
                } else {
                    double d = offset * 3.141592653589793d / 2.0d;
                    leftFraction = (float) Math.sin(d);
                    rightFraction = (float) (1.0d - Math.cos(d));
                }
                indicator.setBounds(Interpolation.lerpInt(leftFraction, (int) viewBounds.left, (int) viewBounds2.left), indicator.getBounds().top, Interpolation.lerpInt(rightFraction, (int) viewBounds.right, (int) viewBounds2.right), indicator.getBounds().bottom);
                return;
            default:
                // Below offset 0.5 the bounds stay on the current tab; from 0.5 on they jump to
                // the next tab.
                RectF viewBounds3 = EventCartMapper.getViewBounds(tabLayout, offset < 0.5f ? tabView : nextTabView);
                float b2 = offset < 0.5f ? Interpolation.lerpFraction(1.0f, 0.0f, 0.0f, 0.5f, offset) : Interpolation.lerpFraction(0.0f, 1.0f, 0.5f, 1.0f, offset);
                indicator.setBounds((int) viewBounds3.left, indicator.getBounds().top, (int) viewBounds3.right, indicator.getBounds().bottom);
                // The fraction is scaled to 0–255 and truncated, so 0.5 gives alpha 127.
                indicator.setAlpha((int) (b2 * 255.0f));
                return;
        }
    }
}
