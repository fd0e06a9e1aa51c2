/*
 * Draws an action bar container's background by reading the container's fields each time it is
 * drawn, so it holds no drawables of its own. In split mode only the split background is painted.
 * Otherwise the normal background is painted, and the stacked background is layered over it when
 * the container is stacked. The outline makes the same split choice but never uses the stacked
 * background.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable {
    public final ActionBarContainer mContainer;

    public ActionBarBackgroundDrawable(ActionBarContainer container) {
        mContainer = container;
    }

    @Override
    public final void draw(Canvas canvas) {
        if (mContainer.mIsSplit) {
            if (mContainer.mSplitBackground != null) {
                mContainer.mSplitBackground.draw(canvas);
            }
        } else {
            if (mContainer.mBackground != null) {
                mContainer.mBackground.draw(canvas);
            }
            // Stacked background is drawn after the normal one, so it is painted on top of it.
            if (mContainer.mStackedBackground != null && mContainer.mIsStacked) {
                mContainer.mStackedBackground.draw(canvas);
            }
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        // Ignore
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        // Ignore
    }

    @Override
    public final int getOpacity() {
        // Reported as unknown, so callers cannot assume the bounds are fully covered.
        return PixelFormat.UNKNOWN;
    }

    @Override
    public final void getOutline(Outline outline) {
        if (mContainer.mIsSplit) {
            if (mContainer.mSplitBackground != null) {
                mContainer.mSplitBackground.getOutline(outline);
            }
        } else {
            if (mContainer.mBackground != null) {
                mContainer.mBackground.getOutline(outline);
            }
        }
    }
}
