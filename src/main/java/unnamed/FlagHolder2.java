/*
 * Keeps a set of bit flags in an atomic int that can be tested and set from several threads
 * without locking.
 */
package unnamed;

import androidx.compose.runtime.AtomicInt;

public abstract class FlagHolder2 implements ValueHolder3 {
    public final AtomicInt flags = new AtomicInt(0);

    public final boolean hasFlag(int flag) {
        return (this.flags.get() & flag) != 0;
    }

    public final void addFlag(int flag) {
        int value;
        // Retries the compare-and-set until the bit is stored, or returns as soon as another
        // thread has already set it.
        do {
            value = this.flags.get();
            if ((value & flag) != 0) {
                return;
            }
        } while (!this.flags.compareAndSet(value, value | flag));
    }
}
