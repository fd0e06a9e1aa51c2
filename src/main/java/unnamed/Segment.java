/*
 * Node of a circular doubly linked list of 8192-byte buffers, whose readable bytes lie between pos
 * and limit. share() lets a second node read the same array without owning it, and writeTo moves
 * bytes into an owning node, compacting it first when the tail lacks room.
 */
package unnamed;

public final class Segment {
    public Segment next;
    public Segment prev;
    public final byte[] data;
    public final boolean owner;
    public boolean shared;
    public int pos;
    public int limit;

    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        data.getClass();
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    /**
     * Unlinks this node and returns its successor, or null when it was the only node; prev and
     * next must both be set.
     */
    public final Segment remove() {
        Segment segment = this.next;
        if (segment == this) {
            segment = null;
        }
        Segment segment2 = this.prev;
        segment2.getClass();
        segment2.next = this.next;
        Segment segment3 = this.next;
        segment3.getClass();
        segment3.prev = this.prev;
        this.next = null;
        this.prev = null;
        return segment;
    }

    public final void insertAfter(Segment segment) {
        segment.getClass();
        segment.prev = this;
        segment.next = this.next;
        Segment segment2 = this.next;
        segment2.getClass();
        segment2.prev = segment;
        this.next = segment;
    }

    /**
     * Marks this node shared, which bars later compaction of its array in writeTo, and returns a
     * non-owner node over the same bytes.
     */
    public final Segment share() {
        this.shared = true;
        int i = this.pos;
        int i2 = this.limit;
        return new Segment(this.data, i, i2, true, false);
    }

    /**
     * Moves i bytes from this node to sink. Example: sink pos 5000, limit 8000, i 1000 needs 9000,
     * but 3000 unread plus 1000 fits, so the bytes shift to 0, limit becomes 3000, then 4000.
     */
    public final void writeTo(Segment sink, int i) {
        sink.getClass();
        byte[] bArr = sink.data;
        if (sink.owner) {
            int i2 = sink.limit;
            if (i2 + i > 8192) {
                if (sink.shared) {
                    throw new IllegalArgumentException();
                }
                int i3 = sink.pos;
                if ((i2 + i) - i3 > 8192) {
                    throw new IllegalArgumentException();
                }
                // Shift the sink's unread bytes to the front to make room.
                kotlin.collections.ArraysKt.copyInto(bArr, bArr, 0, i3, i2);
                sink.limit -= sink.pos;
                sink.pos = 0;
            }
            int i4 = sink.limit;
            int i5 = this.pos;
            kotlin.collections.ArraysKt.copyInto(this.data, bArr, i4, i5, i5 + i);
            sink.limit += i;
            this.pos += i;
            return;
        }
        throw new IllegalStateException("only owner can write");
    }
}
