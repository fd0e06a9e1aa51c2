/*
 * Holds a mutable count and index beside a fixed limit and ratio; count starts at zero.
 */
package unnamed;

public final class Slot {
    public int count;
    public int index;
    public final int limit;
    public final float ratio;

    public Slot(float ratio, int index, int limit) {
        this.index = index;
        this.limit = limit;
        this.ratio = ratio;
    }
}
