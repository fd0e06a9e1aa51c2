/*
 * Inclusive character range with step 1 that iterates in order. A range whose first char is after
 * its last is empty, and all empty ranges are equal and hash to -1, so 'b'..'a' equals 'z'..'y'.
 */
package unnamed;

import java.util.Iterator;

public final class CharRange implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {

    public final char first;
    public final char last;
    public final int step;

    static {
        new CharRange((char) 1, (char) 0);
    }

    public CharRange(char c, char c2) {
        this.first = c;
        // With step 1, getProgressionLastElement returns c2 unchanged.
        this.last = (char) kotlin.internal.ProgressionUtilKt.getProgressionLastElement(c, c2, 1);
        this.step = 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CharRange) {
            if (isEmpty() && ((CharRange) obj).isEmpty()) {
                return true;
            }
            CharRange charRange = (CharRange) obj;
            if (this.first == charRange.first && this.last == charRange.last) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For example, 'a'..'c' hashes to 97*31+99 = 3106.
        return (this.first * 31) + this.last;
    }

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final Iterator iterator() {
        return new CharProgressionIterator(this.first, this.last, this.step);
    }

    public final String toString() {
        return this.first + ".." + this.last;
    }
}
