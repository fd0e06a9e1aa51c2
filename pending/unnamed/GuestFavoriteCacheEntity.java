package unnamed;

/**
 * A guest's cached favourite. Equality covers all five fields.
 */
public final class GuestFavoriteCacheEntity {
    public final int id, guest;
    public final String brand, itemCode, createdAt;

    public GuestFavoriteCacheEntity(int id, int guest, String brand, String itemCode, String createdAt) {
        HashUtils.checkAllNotNull(brand, itemCode, createdAt);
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
        int combined = HashUtils.combine(HashUtils.combine(HashCombiner.combineInt(this.guest, result, 31), 31, this.brand), 31, this.itemCode);
        return this.createdAt.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // Produces a string of the form GuestFavoriteCacheEntity(id=.., guest=.., brand=..,
        // itemCode=.., createdAt=..).
        StringBuilder built = StringFormatter.builderWithInts(this.id, this.guest, "GuestFavoriteCacheEntity(id=", ", guest=", ", brand=");
        StringAppender.appendAll(built, this.brand, ", itemCode=", this.itemCode, ", createdAt=");
        return StringFormatter.appendTwoStrings(built, this.createdAt, ")");
    }
}
