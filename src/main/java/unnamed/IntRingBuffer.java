/*
 * Fixed ten-slot int array plus a cursor that callers update themselves.
 */
package unnamed;

public final class IntRingBuffer {
    public int cursor;
    public final int[] values = new int[10];
}
