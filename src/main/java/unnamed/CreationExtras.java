/*
 * Abstract key-value bag whose subclasses decide how get finds a value; equality, hash and text
 * all come from the extras map alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap();

    public abstract Object get(androidx.lifecycle.viewmodel.CreationExtras.Key key);

    /**
     * Compares only the maps, not the class, so different subclasses with equal entries are equal;
     * LinkedHashMap equality also ignores insertion order.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CreationExtras)) {
            return false;
        }
        return Intrinsics.areEqual(this.extras, ((CreationExtras) obj).extras);
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ')';
    }
}
