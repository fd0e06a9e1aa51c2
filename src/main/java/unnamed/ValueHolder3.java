/*
 * Holds one StateRecord; resolveValue returns null for any three records unless an implementer
 * overrides it.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

public interface ValueHolder3 {
    StateRecord getValue2();

    void setValue2(StateRecord stateRecord);

    default StateRecord resolveValue(StateRecord stateRecord, StateRecord stateRecord2, StateRecord stateRecord3) {
        return null;
    }
}
