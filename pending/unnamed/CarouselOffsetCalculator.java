/*
 * Computes a scroll offset from a CarouselLayoutManager according to mode. Mode 0 always yields 0;
 * any other mode yields the manager's Z when S0() returns true, and 0 otherwise.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOffsetCalculator {
    public final int orientation;
    public int mode;
    public CarouselLayoutManager layoutManager;

    public CarouselOffsetCalculator(CarouselLayoutManager layoutManager, int mode) {
        // Mode 1 maps to orientation 0, and every other mode maps to orientation 1.
        this(mode == 1 ? 0 : 1);
        this.mode = mode;
        this.layoutManager = layoutManager;
    }

    public final int getScrollOffset() {
        int scrollOffset = 0;
        switch (mode) {
            case 0:
                break;
            default: {
                if (layoutManager.S0()) {
                    scrollOffset = layoutManager.Z;
                }
                break;
            }
        }
        return scrollOffset;
    }

    public CarouselOffsetCalculator(int orientation) {
        this.orientation = orientation;
    }
}
