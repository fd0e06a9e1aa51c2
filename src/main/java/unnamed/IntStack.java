/*
 * Grows an int array on demand and uses it as a stack. push, pop and peekOrDefault work on single
 * values, while pushTriple and pushQuad append fixed-width records. sortRange and swapEntries
 * treat the contents as three-int records addressed by start offset. size counts the used slots,
 * and data may be longer.
 */
package unnamed;

import java.util.Arrays;

public final class IntStack {
    public static final int[] EMPTY = new int[0];
    public int[] data;
    public int size;

    public final int peekOrDefault(int defaultValue) {
        // An empty stack gives top -1, which returns defaultValue.
        int top = this.size - 1;
        return top >= 0 ? this.data[top] : defaultValue;
    }

    public final int pop() {
        int[] array = this.data;
        // Requires a non-empty stack; with size 0 the read at index -1 throws.
        int top = this.size - 1;
        this.size = top;
        return array[top];
    }

    public final void push(int value) {
        int[] array = this.data;
        if (this.size >= array.length) {
            // Doubling keeps pushes cheap on average. The size + 1 term covers a zero-length
            // array: EMPTY grows to length 1, then to 2, 4 and 8.
            array = Arrays.copyOf(array, Math.max(array.length * 2, this.size + 1));
            this.data = array;
        }
        int index = this.size;
        this.size = index + 1;
        array[index] = value;
    }

    // Stores item1 and item2 shifted by item3, followed by item3 itself.
    public final void pushTriple(int item1, int item2, int item3) {
        int[] array = this.data;
        int start = this.size;
        if (start + 3 >= array.length) {
            array = Arrays.copyOf(array, Math.max(array.length * 2, start + 3));
            this.data = array;
        }
        int second = start + 1;
        // Example: pushTriple(2, 5, 10) appends 12, 15, 10.
        array[start] = item1 + item3;
        int third = second + 1;
        array[second] = item2 + item3;
        array[third] = item3;
        this.size = third + 1;
    }

    public final void pushQuad(int item1, int item2, int item3, int item4) {
        int[] array = this.data;
        int start = this.size;
        if (start + 4 >= array.length) {
            array = Arrays.copyOf(array, Math.max(array.length * 2, start + 4));
            this.data = array;
        }
        int second = start + 1;
        array[start] = item1;
        int third = second + 1;
        array[second] = item2;
        int fourth = third + 1;
        array[third] = item3;
        array[fourth] = item4;
        this.size = fourth + 1;
    }

    // Quicksorts the triples between the start offsets from and to (inclusive),
    // ordered by their first value and then by their second value.
    public final void sortRange(int from, int to) {
        // Lomuto partition with the triple at to as the pivot. last marks the end of the block of
        // triples not greater than the pivot, starting one triple before from. After the pivot is
        // swapped to last + 3, recursion sorts the left block from..last. The loop then continues
        // on the right block, which begins at last + 6, one triple past the pivot.
        while (from < to) {
            int last = from - 3;
            for (int cursor = from; cursor < to; cursor += 3) {
                int[] array = this.data;
                int key = array[cursor];
                int pivotKey = array[to];
                // A triple goes left when its first value is smaller than the pivot's, or equal
                // with a second value no larger. Third values take no part in the ordering.
                if (key < pivotKey || (key == pivotKey && array[cursor + 1] <= array[to + 1])) {
                    last += 3;
                    swapEntries(last, cursor);
                }
            }
            swapEntries(last + 3, to);
            sortRange(from, last);
            int next = last + 6;
            from = next;
        }
    }

    public final void swapEntries(int first, int second) {
        // Swaps whole triples: the three ints starting at first trade places with the three
        // starting at second.
        int[] array = this.data;
        int temp = array[first];
        array[first] = array[second];
        array[second] = temp;
        int firstMiddle = first + 1;
        int secondMiddle = second + 1;
        int tempMiddle = array[firstMiddle];
        array[firstMiddle] = array[secondMiddle];
        array[secondMiddle] = tempMiddle;
        int firstLast = first + 2;
        int secondLast = second + 2;
        int tempLast = array[firstLast];
        array[firstLast] = array[secondLast];
        array[secondLast] = tempLast;
    }

    public IntStack(int capacity) {
        this.data = new int[capacity];
    }

    // Kind 2 starts with room for ten values; any other kind shares the empty array.
    public IntStack(int kind, boolean zero) {
        switch (kind) {
            case 2:
                this.data = new int[10];
                return;
            default:
                this.data = EMPTY;
                return;
        }
    }
}
