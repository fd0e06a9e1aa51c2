/*
 * Draws one divider line per carousel item onto a RecyclerView canvas, with a stroke width read
 * from a dimension resource. Each line's end points come from the carousel layout manager's offset
 * calculator. When R0() is true the line runs down the x = 0 edge, otherwise along the y = 0 edge,
 * and the calculator's orientation decides which padding trims each end. The RecyclerView must use
 * a CarouselLayoutManager, because the layout manager is cast to that type in both branches. With
 * an empty carouselItems list the loop draws nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemDecorationDividers extends BaseItemDecoration {

    /**
     * One Paint is reused for every line; onDraw overwrites its width before the loop and its
     * color once per item, so the constructor's width only holds until the first draw.
     */
    public final Paint paint = new Paint();
    public final List carouselItems = Collections.unmodifiableList(new ArrayList<>());

    public ItemDecorationDividers() {
        paint.setStrokeWidth(5.0f);
        paint.setColor(Color.MAGENTA);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        float paddingTop;
        int bottom;
        // The width is read in pixels from resources on each draw, so it follows the current
        // display density.
        float dimension = recyclerView.getResources().getDimension(2131165553);
        Paint paint = this.paint;
        paint.setStrokeWidth(dimension);
        List<CarouselItem> list = this.carouselItems;
        for (CarouselItem carouselItem : list) {
            carouselItem.getClass();
            ThreadLocal tempArrays = ColorMath.tempArrays;
            int color = Color.MAGENTA;
            int color2 = Color.BLUE;
            // With a weight of 1.0 each channel is the first color's channel times 1. For
            // Color.MAGENTA that is alpha 255, red 255, green 0 and blue 255, so argb comes out
            // equal to Color.MAGENTA.
            float weight = 1.0f - 0.0f;
            // blend of the two colors with a fraction of 0
            int argb = Color.argb((int) ((0.0f * Color.alpha(color2)) + (Color.alpha(color) * weight)), (int) ((0.0f * Color.red(color2)) + (Color.red(color) * weight)), (int) ((0.0f * Color.green(color2)) + (Color.green(color) * weight)), (int) ((0.0f * Color.blue(color2)) + (Color.blue(color) * weight)));
            paint.setColor(argb);
            // When R0() returns true the divider is drawn vertically at x = 0; otherwise it is
            // drawn horizontally at y = 0.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).R0()) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                CarouselOffsetCalculator carouselOffsetCalculator = ((CarouselLayoutManager) layoutManager).c0;
                // Orientation 0 starts the vertical line at 0; any other orientation starts it at
                // the top padding.
                switch (carouselOffsetCalculator.orientation) {
                    case 0:
                        paddingTop = 0;
                        break;
                    default:
                        paddingTop = carouselOffsetCalculator.layoutManager.getPaddingTop();
                        break;
                }
                RecyclerView.LayoutManager layoutManager2 = recyclerView.getLayoutManager();
                CarouselOffsetCalculator carouselOffsetCalculator2 = ((CarouselLayoutManager) layoutManager2).c0;
                // Orientation 0 ends the line at a0; any other orientation ends it at a0 minus the
                // bottom padding, e.g. a0 = 800 with a padding of 16 ends at 784.
                switch (carouselOffsetCalculator2.orientation) {
                    case 0:
                        bottom = carouselOffsetCalculator2.layoutManager.a0;
                        break;
                    default:
                        androidx.recyclerview.widget.b helperLayoutManager = carouselOffsetCalculator2.layoutManager;
                        bottom = helperLayoutManager.a0 - helperLayoutManager.getPaddingBottom();
                        break;
                }
                // x is 0 at both ends, so the line lies along the canvas's left edge.
                canvas.drawLine(0.0f, paddingTop, 0.0f, bottom, paint);
            } else {
                RecyclerView.LayoutManager layoutManager3 = recyclerView.getLayoutManager();
                CarouselOffsetCalculator carouselOffsetCalculator3 = ((CarouselLayoutManager) layoutManager3).c0;
                // This mirrors the vertical case: orientation 0 indents the start by the left
                // padding, and any other orientation starts at 0.
                switch (carouselOffsetCalculator3.orientation) {
                    case 0:
                        paddingTop = carouselOffsetCalculator3.layoutManager.getPaddingLeft();
                        break;
                    default:
                        paddingTop = 0;
                        break;
                }
                float f2 = paddingTop;
                RecyclerView.LayoutManager layoutManager4 = recyclerView.getLayoutManager();
                CarouselOffsetCalculator carouselOffsetCalculator4 = ((CarouselLayoutManager) layoutManager4).c0;
                // Orientation 0 ends the line at Z minus the right padding, e.g. Z = 1080 with a
                // padding of 24 ends at 1056; any other orientation ends it at Z.
                switch (carouselOffsetCalculator4.orientation) {
                    case 0:
                        androidx.recyclerview.widget.b helperLayoutManager2 = carouselOffsetCalculator4.layoutManager;
                        bottom = helperLayoutManager2.Z - helperLayoutManager2.getPaddingRight();
                        break;
                    default:
                        bottom = carouselOffsetCalculator4.layoutManager.Z;
                        break;
                }
                // y is 0 at both ends, so the line lies along the canvas's top edge.
                canvas.drawLine(f2, 0.0f, bottom, 0.0f, paint);
            }
        }
    }
}
