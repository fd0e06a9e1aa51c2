/*
 * Reads one element of a FlatBuffers-style metadata list held in a ByteBuffer. getRootTable finds
 * element vtableIndex of the vector in vtable slot 6 of the repo's list table and points a
 * per-thread MetadataEntry at it. getCodepoint and toString then read their fields from that
 * entry. Because the entry is shared per thread and re-positioned on every call, a returned entry
 * is only valid until the next lookup on the same thread.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointMapReader {
    /**
     * Each thread reuses one MetadataEntry for every lookup, so no entry is allocated per call.
     */
    public static final ThreadLocal sharedBuffer = new ThreadLocal();
    public volatile int cachedOffset = 0;
    public final int vtableIndex;

    public CodepointMapReader(MetadataRepo metadataRepo, int vtableIndex) {
        this.table = metadataRepo;
        this.vtableIndex = vtableIndex;
    }

    public final MetadataRepo table;

    // Positions the per-thread entry on this item inside the metadata list
    public final MetadataEntry getRootTable() {
        ThreadLocal threadLocal = sharedBuffer;
        MetadataEntry je = (MetadataEntry) threadLocal.get();
        if (je == null) {
            je = new MetadataEntry();
            threadLocal.set(je);
        }
        FlatTable listTable = (MetadataListTable) this.table.metadataList;
        int a = listTable.fieldOffset(6);
        // When the slot is absent, fieldOffset gives 0 and the entry is returned still positioned
        // wherever the previous lookup on this thread left it.
        if (a != 0) {
            int i = a + listTable.index;
            // The value at i is a relative offset to the vector. Adding 4 skips the vector's
            // length prefix to reach its first element.
            int bb_pos2 = ((ByteBuffer) listTable.map).getInt(i) + i + 4;
            // Elements are 4-byte relative offsets, so element n sits at start + 4n; adding its
            // stored value reaches the table itself.
            int i3 = (this.vtableIndex * 4) + bb_pos2;
            int i4 = ((ByteBuffer) listTable.map).getInt(i3) + i3;
            ByteBuffer byteBuffer = (ByteBuffer) listTable.map;
            je.map = byteBuffer;
            if (byteBuffer != null) {
                je.index = i4;
                // A table's first int is a signed distance back to its vtable. The vtable's first
                // short is its size.
                int i5 = je.vtableStart = i4 - byteBuffer.getInt(i4);
                je.vtableSize = ((ByteBuffer) je.map).getShort(i5);
                return je;
            }
            je.index = 0;
            je.vtableStart = 0;
            je.vtableSize = 0;
        }
        return je;
    }

    public final int getCodepoint(int i) {
        FlatTable w = getRootTable();
        int a = w.fieldOffset(16);
        if (a != 0) {
            ByteBuffer byteBuffer = (ByteBuffer) w.map;
            int i2 = a + w.index;
            // Element i of the codepoint vector lies 4 + 4i bytes past the vector's start; an
            // absent field yields 0.
            return byteBuffer.getInt((i * 4) + byteBuffer.getInt(i2) + i2 + 4);
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        FlatTable w = getRootTable();
        int a = w.fieldOffset(4);
        // The id field (slot 4) is printed in hex, or 0 when absent.
        sb.append(Integer.toHexString(a != 0 ? ((ByteBuffer) w.map).getInt(a + w.index) : 0));
        sb.append(", codepoints:");
        FlatTable w2 = getRootTable();
        int a2 = w2.fieldOffset(16);
        int i = 0;
        if (a2 != 0) {
            int i2 = a2 + w2.index;
            int i3 = ((ByteBuffer) w2.map).getInt(i2) + i2;
            // The vector's length is the int at its start; an absent field means no codepoints are
            // listed.
            i = ((ByteBuffer) w2.map).getInt(i3);
        }
        for (int i4 = 0; i4 < i; i4++) {
            sb.append(Integer.toHexString(getCodepoint(i4)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
