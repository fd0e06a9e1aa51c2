/*
 * Exposes a node's density and font scale as a DensityScope and records values per key into the
 * node's SessionInfo table. The table is three parallel arrays (keys, values, states) with count
 * entries in use, and it is created on first use. updateModifierValue either appends a key or
 * updates it in place, and sets a state byte for that entry. packedMin and packedMax start at
 * fixed values and dirty starts false.
 */
package unnamed;

import java.util.Arrays;

public final class NodeDrawTracker implements DensityScope {
  public final androidx.compose.ui.node.i node;
  public long packedMax;
  public long packedMin;
  public boolean dirty;

    public NodeDrawTracker(androidx.compose.ui.node.i node) {
        this.node = node;
        this.packedMin = 9223372034707292159L;
        this.packedMax = 0L;
    }

    @Override 
    public float getDensity() { 
        return this.node.R(); 
    }
    @Override 
    public float getFontScale() {
        return this.node.b();
    }

    // New entries get state 3, changed values state 1; an unchanged value resets state 2 to 0.
    public void updateModifierValue(ValueKey value, float packedVelocity) {
        androidx.compose.ui.node.i owner = this.node;
        SessionInfo entries = owner.Y;
        // The table is created lazily and stored back on the node, so nodes that never receive a
        // value carry no table.
        if (entries == null) {
            entries = new SessionInfo();
            owner.Y = entries;
        }
        // The code treats a negative result as "key not present", which leads to appending.
        int index = ArrayUtils.indexOf((ValueKey[]) entries.keys, value);
        if (index < 0) {
            int size = entries.count;
            ValueKey[] keys = (ValueKey[]) entries.keys;
            // When every slot is used, all three arrays double together so one index stays valid
            // in each. For example, with 4 of 4 slots used, each array is copied to length 8 and
            // the new entry goes to index 4.
            if (size == keys.length) {
                int length = size * 2;
                entries.keys = (ValueKey[]) Arrays.copyOf(keys, length);
                entries.values = Arrays.copyOf((float[]) entries.values, length);
                entries.states = Arrays.copyOf((byte[]) entries.states, length);
            }
            ((ValueKey[]) entries.keys)[size] = value;
            ((byte[]) entries.states)[size] = 3;
            ((float[]) entries.values)[size] = packedVelocity;
            // count grows only after all three arrays hold the new entry, so the entries below
            // count are always complete.
            entries.count = size + 1;
        } else {
            float[] values = (float[]) entries.values;
            // The comparison uses ==, so a NaN value never equals itself and is always treated as
            // changed, which sets state 1.
            if (values[index] == packedVelocity) {
                byte[] states = (byte[]) entries.states;
                // States other than 2 are left alone, so a state of 3 or 1 survives a write of the
                // same value.
                if (states[index] == 2) {
                    states[index] = 0;
                }
            } else {
                values[index] = packedVelocity;
                ((byte[]) entries.states)[index] = 1;
            }
        }
    }
}
