/*
 * A value pairing a name with a boolean. Equality and hashing use both fields, and toString prints
 * them as GateKeeper(name=..., value=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GateKeeper {
    public final String name;
    public final boolean value;

    public GateKeeper(String name, boolean value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final String toString() {
        return "GateKeeper(name=" + this.name + ", value=" + this.value + ')';
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode() * 31;
        boolean flag = this.value;
        // Both ternary branches give 1, so true adds 1 and false adds 0. For example, name "a"
        // hashes to 97, giving 3008 when value is true and 3007 when false.
        return result + (flag ? 1 : flag ? 1 : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GateKeeper)) {
            return false;
        }
        GateKeeper gateKeeper = (GateKeeper) other;
        return Intrinsics.areEqual(this.name, gateKeeper.name) && this.value == gateKeeper.value;
    }
}
