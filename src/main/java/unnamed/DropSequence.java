/*
 * Lazy sequence that skips the first count elements of another sequence. Iteration is delegated to
 * IndexedSkipIterator, and repeated drops are merged where possible.
 */
package unnamed;

import java.util.Iterator;

public final class DropSequence implements kotlin.sequences.Sequence, IndexedSlotProvider {
    public final int count;
    public final kotlin.sequences.Sequence sequence;

    public DropSequence(kotlin.sequences.Sequence sequence, int count) {
        this.sequence = sequence;
        this.count = count;
        // A negative count is rejected after the fields are set, with a message such as "count
        // must be non-negative, but was -1.".
        if (count < 0) {
            StringBuilder sb = new StringBuilder("count must be non-negative, but was ");
            sb.append(count);
            sb.append('.');
            throw new IllegalArgumentException(sb.toString().toString());
        }
    }

    @Override
    public final kotlin.sequences.Sequence drop(int i) {
        int i2 = this.count;
        // Counts are summed so that drop(2).drop(3) wraps the source once with 5. If the sum
        // overflows to a negative value, as with MAX_VALUE plus 1, this sequence is nested
        // instead.
        int i3 = i2 + i;
        return i3 < 0 ? new DropSequence(this, i) : new DropSequence(this.sequence, i3);
    }

    @Override
    public final Iterator iterator() {
        return new IndexedSkipIterator(this);
    }
}
