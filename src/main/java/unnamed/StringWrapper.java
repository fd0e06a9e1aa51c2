/*
 * Wraps a non-null String with value semantics: equality and hash follow the text, and toString
 * returns it unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringWrapper {
    public final String text;
    public StringWrapper(String text) {
        // getClass throws NullPointerException for null text, so hashCode needs no null check.
        text.getClass();
        this.text = text;
    }
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof StringWrapper)) return false;
        StringWrapper that = (StringWrapper) other;
        return Intrinsics.areEqual(this.text, that.text);
    }
    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }
    @Override
    public final String toString() {
        return this.text;
    }
}
