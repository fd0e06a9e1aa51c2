/*
 * Open-addressing hash table from int keys to objects, with one control byte per slot packed eight
 * to a long in metadata. A full slot's byte holds the low 7 bits of the key's hash, 0x80 marks an
 * empty slot and 0xFE a removed one, and an 0xFF byte at index capacity ends the table. Probes
 * read eight control bytes at once and compare them in parallel. findOrInsertSlot locates or
 * claims a slot, growing or rehashing first when growthLeft is used up, and putValue stores the
 * key and value there. getValue finds a key and removes it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IntObjectTable extends IntObjectTableBase {
    public int growthLeft;

    public IntObjectTable() {
        this(6);
    }

    /**
     * A negative size throws IllegalArgumentException; otherwise the table is sized through
     * TableMath.capacityFor.
     */
    public IntObjectTable(int expectedSize) {
        metadata = TableMath.EMPTY_GROUP;
        keys = IntArrays.EMPTY;
        values = ErrorMessageHelper.EMPTY_OBJECTS;
        boolean z = true;
        if (expectedSize < 0) {
            z = false;
        }
        if (z) {
            allocateCapacity(TableMath.capacityFor(expectedSize));
        } else {
            Intrinsics.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
    }

    public final Object getValue(int key) {
        // The multiply-and-xor mix yields h1, the upper 25 bits that pick the starting slot, and
        // h2, the low 7 bits stored as the control byte. The same mix appears in findOrInsertSlot
        // and in both rehash loops, and all four must agree or keys will not be found.
        int hash = Integer.hashCode(key) * -862048943;
        int hash2 = hash ^ (hash << 16);

        int h1 = hash2 >>> 7;
        int h2 = hash2 & 0x7F;

        int mask = capacity;
        int probeIndex = h1 & mask;
        int step = 0;

        while (true) {
            int slotIndex = probeIndex >> 3;
            int offset = (probeIndex & 7) << 3;

            long group = metadata[slotIndex];
            long groupHi = metadata[slotIndex + 1];

            // Reads the eight control bytes starting at probeIndex, drawing from two longs. At
            // offset 0, -offset >> 63 is 0 and drops the second long, because a shift by 64 would
            // leave it unchanged. At offset 8, -8 >> 63 is -1, which keeps the second long's low
            // byte as the eighth byte.
            long word = (group >>> offset) | (groupHi << (64 - offset) & (-offset >> 63));

            long match = word ^ (h2 * 0x0101010101010101L);
            // Sets 0x80 in each byte of the group that equals h2 by finding the zero bytes of the
            // xor. It can flag extra bytes, so every candidate's key is compared.
            long matchMask = (~match & (match - 0x0101010101010101L)) & 0x8080808080808080L;

            while (matchMask != 0) {
                int offsetInGroup = Long.numberOfTrailingZeros(matchMask) >> 3;
                int foundSlot = (probeIndex + offsetInGroup) & mask;

                if (keys[foundSlot] == key) {
                    // A hit removes the entry. size drops, the control byte becomes 0xFE so later
                    // probes continue past it, and the value slot is cleared before the old value
                    // is returned.
                    size--;

                    long[] ctrl = metadata;
                    int groupIndex = foundSlot & 7;
                    int shift = groupIndex << 3;

                    int slotGroup = foundSlot >> 3;
                    // The control word is written both to its own index and to one derived from
                    // the slot minus 7. With capacity 15, slot 2 maps to ((2 - 7) & 15) + 7 = 18,
                    // which is word 2 after the end marker. Slot 10 maps to 10, which is its own
                    // word 1.
                    ctrl[((foundSlot - 7) & mask) + (mask & 7) >> 3] = ctrl[slotGroup] =
                            (ctrl[slotGroup] & ~(0xFFL << shift)) | (0xFEL << shift);

                    Object result = values[foundSlot];
                    values[foundSlot] = null;
                    return result;
                }

                matchMask &= (matchMask - 1);
            }

            // Detects an empty 0x80 byte, whose bit 1 is clear. 0xFE and 0xFF have bit 1 set, so
            // removed slots and the end marker do not stop the probe; the probe moves on by a step
            // that grows by 8 each round.
            long empty = word & ~(word << 6) & 0x8080808080808080L;
            if (empty != 0) {
                return null;
            }

            step += 8;
            probeIndex = (probeIndex + step) & mask;
        }
    }

    /**
     * Returns the first empty or removed slot on the probe sequence from hash. The 0xFF end marker
     * has its low bit set and is never returned. The loop ends only if such a slot exists.
     */
    public final int findEmptySlot(int hash) {
        int mask = capacity;
        int index = hash & mask;
        int step = 0;

        while (true) {
            int slot = index >> 3;
            int shift = (index & 7) << 3;

            long word = (metadata[slot] >>> shift) |
                (metadata[slot + 1] << (64 - shift) & (-shift >> 63));

            // Bytes with the high bit set and the low bit clear are empty or deleted
            long emptyMask = word & ~word << 7 & 0x8080808080808080L;

            if (emptyMask != 0) {
                int offset = Long.numberOfTrailingZeros(emptyMask) >> 3;
                return (index + offset) & mask;
            }

            step += 8;
            index = (index + step) & mask;
        }
    }

    /**
     * Returns the slot already holding key, or claims a new one. A claimed slot gets h2 in its
     * control byte but no key, so the caller must store the key, as putValue does.
     */
    public final int findOrInsertSlot(int key) {
        int hash = Integer.hashCode(key) * -862048943;
        hash ^= hash << 16;

        int h1 = hash >>> 7;
        int h2 = hash & 0x7F;

        int mask = capacity;
        int index = h1 & mask;
        int step = 0;

        while (true) {
            int slot = index >> 3;
            int shift = (index & 7) << 3;

            long word = (metadata[slot] >>> shift) |
                (metadata[slot + 1] << (64 - shift) & (-shift >> 63));

            long match = word ^ (h2 * 0x0101010101010101L);
            long matchMask = ~match & (match - 0x0101010101010101L) & 0x8080808080808080L;

            while (matchMask != 0) {
                int offset = Long.numberOfTrailingZeros(matchMask) >> 3;
                int found = (index + offset) & mask;

                if (keys[found] == key) {
                    return found;
                }

                matchMask &= (matchMask - 1);
            }

            long empty = word & ~(word << 6) & 0x8080808080808080L;
            if (empty != 0) break;

            step += 8;
            index = (index + step) & mask;
        }

        int emptySlot = findEmptySlot(h1);

        // Growth is considered only when no budget is left and the chosen slot is empty rather
        // than removed.
        if (growthLeft == 0 && (metadata[emptySlot >> 3] >> ((emptySlot & 7) << 3) & 0xFF) != 0xFE) {
            int capacity = this.capacity;

            // XOR with the sign bit turns Long.compare into an unsigned comparison of size*32
            // against capacity*25. With capacity 15, size 11 gives 352 <= 375 and rehashes in
            // place, while size 12 gives 384 and grows.
            if (capacity > 8 && Long.compare(size * 32L ^ 0x8000000000000000L, capacity * 25L ^ 0x8000000000000000L) <= 0) {
                // Enough deleted slots: rehash in place
                long[] ctrl = metadata;
                int[] keys = this.keys;
                Object[] values = this.values;
                int ctrlSize = capacity + 7 >> 3;

                for (int i = 0; i < ctrlSize; i++) {
                    long s = ctrl[i];
                    long deleted = s & 0x8080808080808080L;
                    // Per byte, full tags become 0xFE and all other bytes become 0x80. A full byte
                    // gives 0xFF + 0 masked to 0xFE, and a byte with the high bit set gives 0x7F +
                    // 1 = 0x80, with no carry into the next byte.
                    ctrl[i] = 0xFEFEFEFEFEFEFEFEL & (~deleted + (deleted >>> 7));
                }

                int lastIndex = ArrayHelpers.lastIndex(ctrl) - 1;
                ctrl[lastIndex] = (ctrl[lastIndex] & 0x00FFFFFFFFFFFFFFL) | 0xFF00000000000000L;
                ctrl[ArrayHelpers.lastIndex(ctrl)] = ctrl[0];

                int i = 0;
                while (i != capacity) {
                    int slotPos = i >> 3;
                    int bitPos = (i & 7) << 3;

                    long ctrlVal = (ctrl[slotPos] >> bitPos) & 0xFFL;

                    // Within this loop, 0xFE marks an entry still waiting to be placed.
                    if (ctrlVal != 0xFEL) {
                        i++;
                        continue;
                    }

                    int h = Integer.hashCode(keys[i]) * -862048943;
                    int hm = h ^ (h << 16);

                    int newHash = hm >>> 7;
                    int target = findEmptySlot(newHash);

                    int homeMask = (target - (newHash & capacity)) & capacity;
                    int probeMask = (i - (newHash & capacity)) & capacity;

                    // If the new slot and the current one fall in the same eight-slot group
                    // relative to the key's home position, the entry stays where it is and only
                    // gets its tag back.
                    if ((homeMask / 8) == (probeMask / 8)) {
                        ctrl[slotPos] = ctrl[slotPos] & ~(0xFFL << bitPos) | ((long)(hm & 0x7F) << bitPos);
                        ctrl[ctrl.length - 1] = ctrl[0] & 0x00FFFFFFFFFFFFFFL | 0x8000000000000000L;
                        i++;
                        continue;
                    }

                    int tPos = target >> 3;
                    int tShift = (target & 7) << 3;
                    long tCtrlVal = (ctrl[tPos] >> tShift) & 0xFFL;
                    int newTagHash = hm & 0x7F;

                    if (tCtrlVal == 128) {
                        // If target is empty, move the entry there directly
                        ctrl[tPos] = (ctrl[tPos] & ~(0xFFL << tShift)) | ((long) newTagHash << tShift);
                        ctrl[slotPos] = ctrl[slotPos] & ~(0xFFL << bitPos) | (0x80L << bitPos);

                        keys[target] = keys[i];
                        keys[i] = 0;

                        values[target] = values[i];
                        values[i] = null;
                    } else {
                        // If target is already occupied, swap and re-hash the current
                        ctrl[tPos] = (ctrl[tPos] & ~(0xFFL << tShift)) | ((long) newTagHash << tShift);

                        int tempKey = keys[target];
                        keys[target] = keys[i];
                        keys[i] = tempKey;

                        Object tempVal = values[target];
                        values[target] = values[i];
                        values[i] = tempVal;

                        // The entry swapped into slot i is still unplaced, so i is held back to
                        // process it next.
                        i--;
                    }

                    ctrl[ctrl.length - 1] = ctrl[0] & 0x00FFFFFFFFFFFFFFL | 0x8000000000000000L;
                    i++;
                }

                growthLeft = TableMath.maxLoad(this.capacity) - size;
            } else {
                // Grow the map
                int newCap = TableMath.nextCapacity(capacity);
                long[] oldCtrl = metadata;
                int[] oldKeys = this.keys;
                Object[] oldVals = this.values;
                int oldSize = capacity;

                allocateCapacity(newCap);

                long[] ctrl = metadata;
                int[] keys = this.keys;
                Object[] vals = this.values;
                int newMask = this.capacity;

                for (int j = 0; j < oldSize; j++) {
                    int slot = j >> 3;
                    int shift = (j & 7) << 3;
                    long ctrlByte = oldCtrl[slot];

                    // Bytes of 0x80 and above are empty, removed or the marker, so only full tags
                    // are carried over.
                    if (((ctrlByte >> shift) & 0xFF) >= 0x80) continue;

                    int k = oldKeys[j];
                    int keyHash = Integer.hashCode(k) * -862048943;
                    keyHash ^= keyHash << 16;

                    int keyIndex = keyHash >>> 7;
                    int newIndex = findEmptySlot(keyIndex);
                    int ns = newIndex >> 3;
                    int nsh = (newIndex & 7) << 3;

                    int mappedIndex = ((newIndex - 7) & newMask) + (newMask & 7) >> 3;

                    ctrl[mappedIndex] = ctrl[ns] = (ctrl[ns] & ~(0xFFL << nsh)) | ((long)(keyHash & 0x7F) << nsh);

                    keys[newIndex] = k;
                    vals[newIndex] = oldVals[j];
                }
            }

            emptySlot = findEmptySlot(h1); // Recompute index
        }

        size++;
        // Only claiming an empty slot uses up growth budget; reusing a removed slot does not.
        growthLeft -= ((metadata[emptySlot >> 3] >> ((emptySlot & 7) << 3) & 0xFF) == 0x80) ? 1 : 0;

        long[] ctrl = metadata;
        int slot = emptySlot >> 3;
        int shift = (emptySlot & 7) << 3;
        int cap = capacity;

        ctrl[((emptySlot - 7) & cap) + (cap & 7) >> 3] = ctrl[slot] =
                (ctrl[slot] & ~(0xFFL << shift)) | ((long)h2 << shift);

        return emptySlot;
    }


    public final void putValue(final int n, final Object o) {
        final int orInsertSlot = this.findOrInsertSlot(n);
        this.keys[orInsertSlot] = n;
        this.values[orInsertSlot] = o;
    }

    /**
     * Refills the control words with ArrayHelpers.fillEmpty, restores the end marker and clears
     * values. Keys stay in their array, but their slots read as empty.
     */
    public final void clearAll() {
        size = 0;
        if (this.metadata != TableMath.EMPTY_GROUP) {
            ArrayHelpers.fillEmpty(metadata);
            long[] ctrls = metadata;

            int index = capacity >> 3;

            long original = ctrls[index];
            int bitOffset = (capacity & 7) << 3;

            long mask = 0xFFL << bitOffset;
            ctrls[index] = (original & ~mask) | mask;

        }
        ArrayHelpers.fillRange(0, capacity, null, values);
        growthLeft = TableMath.maxLoad(capacity) - size;
    }

    /**
     * A positive request is normalized by TableMath.normalizeCapacity and raised to at least 7.
     * The control array holds the slots, the end marker and room for cloned bytes: for capacity 7,
     * (7 + 15) & ~7 gives 16 bytes in 2 longs.
     */
    public final void allocateCapacity(int capacity) {
        int n;
        if (capacity > 0) {
            n = Math.max(7, TableMath.normalizeCapacity(capacity));
        } else {
            n = 0;
        }
        this.capacity = n;
        long[] ctrls;
        if (n == 0) {
            ctrls = TableMath.EMPTY_GROUP;
        } else {
            ctrls = new long[(n + 15 & 0xFFFFFFF8) >> 3];
            ArrayHelpers.fillEmpty(ctrls);
        }
        this.metadata = ctrls;

        int index = this.capacity >> 3;

        long original = ctrls[index];
        int bitOffset = (this.capacity & 7) << 3;

        long mask = 0xFFL << bitOffset;
        ctrls[index] = (original & ~mask) | mask;

        growthLeft = TableMath.maxLoad(this.capacity) - size;

        keys = new int[this.capacity];
        values = new Object[this.capacity];
    }
}
