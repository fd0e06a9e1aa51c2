/*
 * Holds a mutable integer rectangle with a changed flag and reports its smaller side.
 */
package unnamed;

public final class Bounds {
    public boolean changed;
    public int left;
    public int bottom;
    public int top;
    public int right;

    /**
     * Takes left, bottom, top, right in that order.
     */
    public Bounds(int left, int bottom, int top, int right) {
        this.left = left;
        this.bottom = bottom;
        this.top = top;
        this.right = right;
        this.changed = false;
    }

    public Bounds() {
    }

    public int getMinDimension() {
        int finalTop = this.top;
        int finalRight = this.right;
        int finalLeft = this.left;
        int finalBottom = this.bottom;
        int widthDimension = finalRight - finalLeft;
        int tempHeight = finalBottom - finalTop;
        // Example: left 0, right 100, top 10, bottom 60 gives width 100 and height 50, so the
        // result is 50; inverted edges give a negative result.
        int absoluteMinimum = Math.min(tempHeight, widthDimension);


        return absoluteMinimum;
    }

}
