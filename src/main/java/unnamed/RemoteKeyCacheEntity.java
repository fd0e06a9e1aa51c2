/*
 * Value object pairing a required label with a nullable nextKey; equals, hashCode and toString
 * cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteKeyCacheEntity {
    public final String label;
    public final Integer nextKey;

    public RemoteKeyCacheEntity(String label, Integer num) {
        // A null label throws NullPointerException here.
        label.getClass();
        this.label = label;
        this.nextKey = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RemoteKeyCacheEntity) && Intrinsics.areEqual(this.label, ((RemoteKeyCacheEntity) obj).label) && Intrinsics.areEqual(this.nextKey, ((RemoteKeyCacheEntity) obj).nextKey);
    }

    public final int hashCode() {
        int hashCode = this.label.hashCode() * 31;
        Integer num = this.nextKey;
        // A null nextKey adds 0. For example, label "a" (hash 97) with nextKey 2 gives 97 * 31 + 2
        // = 3009.
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "RemoteKeyCacheEntity(label=" + this.label + ", nextKey=" + this.nextKey + ')';
    }
}
