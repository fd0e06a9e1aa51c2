/*
 * Immutable record of five fields, with field-by-field equals, a matching hashCode and a readable
 * toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GuestFavoriteCacheEntity {
    public final int id, guest;
    public final String brand, itemCode, createdAt;

    public GuestFavoriteCacheEntity(int id, int guest, String brand, String itemCode, String createdAt) {
        // Null strings are rejected with NullPointerException up front, so hashCode can call
        // hashCode on them directly.
        java.util.Objects.requireNonNull(brand); java.util.Objects.requireNonNull(itemCode); java.util.Objects.requireNonNull(createdAt);
        this.id = id;
        this.guest = guest;
        this.brand = brand;
        this.itemCode = itemCode;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GuestFavoriteCacheEntity)) return false;
        GuestFavoriteCacheEntity that = (GuestFavoriteCacheEntity) other;
        // The integers are compared first, then the strings with areEqual, returning false at the
        // first difference.
        if (this.id != that.id) return false;
        if (this.guest != that.guest) return false;
        if (!Intrinsics.areEqual(this.brand, that.brand)) return false;
        if (!Intrinsics.areEqual(this.itemCode, that.itemCode)) return false;
        if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.id) * 31;
        // Folds with multiplier 31: ((((id*31 + guest)*31 + brand)*31 + itemCode)*31) + createdAt,
        // taking each string's hashCode; int overflow wraps.
        int combined = ((((result + Integer.hashCode(this.guest)) * 31 + this.brand.hashCode()) * 31) + this.itemCode.hashCode()) * 31;
        return this.createdAt.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order, as GuestFavoriteCacheEntity(id=1, guest=2,
        // brand=..., itemCode=..., createdAt=...).
        StringBuilder built = new StringBuilder("GuestFavoriteCacheEntity(id=").append(this.id).append(", guest=").append(this.guest).append(", brand=");
        built.append(this.brand).append(", itemCode=").append(this.itemCode).append(", createdAt=");
        return built.append(this.createdAt).append(")").toString();
    }
}
