/*
 * Stores primitive longs in a growable array, with size counting the used slots. Slots from size
 * up to the array's length are spare capacity, which equals, hashCode and toString all ignore.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import java.util.Arrays;

public final class LongArrayList {
    public long[] values;
    public int size;

    public LongArrayList(int capacity) {
        // A zero capacity shares EmptyArrays.emptyLongArray, so the first add must allocate.
        this.values = capacity == 0 ? EmptyArrays.emptyLongArray : new long[capacity];
    }

    public final void add(long value) {
        int newLength = this.size + 1;
        long[] currentArray = this.values;
        if (currentArray.length < newLength) {
            // Grows to the larger of one more slot and 1.5 times the length, so length 4 becomes 6
            // and length 0 becomes max(1, 0) = 1.
            this.values = Arrays.copyOf(currentArray, Math.max(newLength, currentArray.length * 3 / 2));
        }
        long[] updatedArray = this.values;
        int currentIndex = this.size;
        updatedArray[currentIndex] = value;
        this.size = currentIndex + 1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Lists of different size are unequal at once, so the loop below can index both arrays up
        // to size - 1.
        if (!(obj instanceof LongArrayList) || ((LongArrayList) obj).size != this.size) {
            return false;
        }
        long[] thisValues = this.values;
        long[] otherValues = ((LongArrayList) obj).values;
        IntRange indices = RangesKt.until(0, this.size);
        int start = indices.getFirst();
        int end = indices.getLast();
        // Two empty lists give an empty range and are equal.
        if (start > end) {
            return true;
        }
        while (thisValues[start] == otherValues[start]) {
            if (start == end) {
                return true;
            }
            start++;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long[] array = this.values;
        int sum = 0;
        int index = 0;
        for (int elementsCount = this.size; index < elementsCount; ) {
            // Each element adds 31 times its Long.hashCode to the sum, so [1, 2] gives 31 * 1 + 31
            // * 2 = 93.
            sum += 31 * Long.hashCode(array[index]);
            index++;
        }
        return sum;
    }

    @Override
    public final String toString() {
        // Writes the elements comma-separated inside brackets, so 1 and 2 print as [1, 2] and an
        // empty list prints as [].
        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence) "[");
        StringBuilder joiner = builder;
        long[] array = this.values;
        int count = this.size;
        int index = 0;
        while (true) {
            if (index < count) {
                long element = array[index];
                if (index != -1) {
                    if (index != 0) {
                        joiner.append((CharSequence) ", ");
                    }
                    joiner.append(element);
                    index++;
                    continue;
                } else {
                    joiner.append((CharSequence) "...");
                }
            } else {
                joiner.append((CharSequence) "]");
            }
            return builder.toString();
        }
    }
}
