/*
 * Immutable value that holds an item with start and end offsets and a tag string, and rejects a
 * start after the end. equals, hashCode and toString use all four fields. copy builds a changed
 * instance through the checking constructor, so its result obeys the same rule.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * An item attached to the range from start to end, with a tag.
 */
public final class ItemRange {
    public final Object item;
    public final int    start;
    public final int    end;
    public final String tag;

    public ItemRange(String tag, int start, int end, Object item) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        boolean z = true;
        // start equal to end is allowed and gives an empty range. start greater than end makes
        // throwIllegalArgument throw with the message shown.
        if (start > end) {
            z = false;
        }
        if (!z) {
            Intrinsics.throwIllegalArgument("Reversed range is not supported");
        }
    }

    /**
     * Bit 1 of mask keeps the original item instead of newItem, and bit 4 keeps the original end
     * instead of newEnd; start and tag always carry over. For example, copy(r, x, 9, 1) gives
     * r.item with end 9, while copy(r, x, 9, 4) gives x with r.end. A newEnd below start throws.
     */
    public static ItemRange copy(ItemRange itemRange, Object newItem, int newEnd, int mask) {
        Object item = newItem;
        if ((mask & 1) != 0) {
            item = itemRange.item;
        }
        int start = itemRange.start;
        if ((mask & 4) != 0) {
            newEnd = itemRange.end;
        }
        String tag = itemRange.tag;
        return new ItemRange(tag, start, newEnd, item);
    }

    /**
     * Uses an empty tag.
     */
    public ItemRange(Object item, int start, int end) {
        this("", start, end, item);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemRange)) {
            return false;
        }
        final ItemRange itemRange = (ItemRange) other;
        return Intrinsics.areEqual(item, itemRange.item) &&
               start == itemRange.start &&
               end == itemRange.end &&
               Intrinsics.areEqual(tag, itemRange.tag);
    }

    @Override
    public int hashCode() {
        final Object obj = item;
        // Computes ((itemHash * 31 + start) * 31 + end) * 31 + tag.hashCode(), where a null item
        // hashes as 0.
        return tag.hashCode() +
               (Integer.hashCode(end) +
                            (Integer.hashCode(start) +
                                         (obj == null ? 0 : obj.hashCode()) * 31
                                         ) * 31
                            ) * 31;
    }

    @Override
    public String toString() {
        // The text is labelled Range, not ItemRange, and lists item, start, end and tag in that
        // order.
        final StringBuilder sb = new StringBuilder("Range(item=");
        sb.append(item);
        sb.append(", start=");
        sb.append(start);
        sb.append(", end=");
        sb.append(end);
        sb.append(", tag=");
        return sb.append(tag).append(')').toString();
    }
}
