/*
 * Holds one category record as an immutable value, with equality, hashing and a readable string
 * over all eleven fields. Every field is compared in equals and folded into hashCode. Two entities
 * therefore match only when the id, all seven strings, the sort order and both flags agree.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryCacheEntity {
    public final int categoryId;
    public final String brand;
    public final String name;
    public final String code;
    public final String description;
    public final String imageUrl;
    public final String createdAt;
    public final String updatedAt;
    /**
     * Boxed so the sort order can be absent; a null sort order equals another null and hashes to
     * 0.
     */
    public final Integer sortOrder;
    public final boolean inMenu;
    public final boolean isSuperCardExclusive;

    public CategoryCacheEntity(int categoryId, String brand, String name, String code, String description, String imageUrl, String createdAt, String updatedAt, Integer sortOrder, boolean inMenu, boolean isSuperCardExclusive) {
        this.categoryId = categoryId;
        this.brand = brand;
        this.name = name;
        this.code = code;
        this.description = description;
        this.imageUrl = imageUrl;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.sortOrder = sortOrder;
        this.inMenu = inMenu;
        this.isSuperCardExclusive = isSuperCardExclusive;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryCacheEntity)) {
            return false;
        }
        CategoryCacheEntity categoryCacheEntity = (CategoryCacheEntity) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null
        // strings compare without throwing; the first differing field ends the check.
        if (this.categoryId != categoryCacheEntity.categoryId || !Intrinsics.areEqual(this.brand, categoryCacheEntity.brand) || !Intrinsics.areEqual(this.name, categoryCacheEntity.name) || !Intrinsics.areEqual(this.code, categoryCacheEntity.code) || !Intrinsics.areEqual(this.description, categoryCacheEntity.description) || !Intrinsics.areEqual(this.imageUrl, categoryCacheEntity.imageUrl) || !Intrinsics.areEqual(this.createdAt, categoryCacheEntity.createdAt) || !Intrinsics.areEqual(this.updatedAt, categoryCacheEntity.updatedAt) || !Intrinsics.areEqual(this.sortOrder, categoryCacheEntity.sortOrder) || this.inMenu != categoryCacheEntity.inMenu || this.isSuperCardExclusive != categoryCacheEntity.isSuperCardExclusive) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is built by a repeated multiply-by-31-then-add over the fields in declaration
        // order. Each null string or null sort order adds 0, and int overflow simply wraps.
        int hashCode = Integer.hashCode(this.categoryId) * 31;
        String brand = this.brand;
        int i = 0;
        int hashCode2 = (hashCode + (brand == null ? 0 : brand.hashCode())) * 31;
        String name = this.name;
        int hashCode3 = (hashCode2 + (name == null ? 0 : name.hashCode())) * 31;
        String code = this.code;
        int hashCode4 = (hashCode3 + (code == null ? 0 : code.hashCode())) * 31;
        String description = this.description;
        int hashCode5 = (hashCode4 + (description == null ? 0 : description.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int hashCode6 = (hashCode5 + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String createdAt = this.createdAt;
        int hashCode7 = (hashCode6 + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String updatedAt = this.updatedAt;
        int hashCode8 = (hashCode7 + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        Integer sortOrder = this.sortOrder;
        if (sortOrder != null) {
            i = sortOrder.hashCode();
        }
        // The inMenu term uses 1231 for true and 1237 for false, the same values Boolean.hashCode
        // gives, so both flags hash alike. For example, if everything before the flags gives h,
        // inMenu is true and isSuperCardExclusive is false, the result is (h*31 + 1231)*31 + 1237.
        return Boolean.hashCode(this.isSuperCardExclusive) + ((((hashCode8 + i) * 31) + (this.inMenu ? 1231 : 1237)) * 31);
    }

    public final String toString() {
        int categoryId = this.categoryId;
        String brand = this.brand;
        String name = this.name;
        String code = this.code;
        String description = this.description;
        String imageUrl = this.imageUrl;
        String createdAt = this.createdAt;
        String updatedAt = this.updatedAt;
        Integer sortOrder = this.sortOrder;
        boolean inMenu = this.inMenu;
        boolean isSuperCardExclusive = this.isSuperCardExclusive;
        // Null fields print as the text null, because StringBuilder.append writes that for null
        // references; output looks like CategoryCacheEntity(categoryId=7, brand=...,
        // isSuperCardExclusive=false).
        StringBuilder builder = new StringBuilder("CategoryCacheEntity(categoryId=").append(categoryId).append(", brand=").append(brand).append(", name=");
        builder.append(name);
        builder.append(", code=");
        builder.append(code);
        builder.append(", description=");
        builder.append(description).append(", imageUrl=").append(imageUrl).append(", createdAt=");
        builder.append(createdAt).append(", updatedAt=").append(updatedAt).append(", sortOrder=");
        builder.append(sortOrder);
        builder.append(", inMenu=");
        builder.append(inMenu);
        builder.append(", isSuperCardExclusive=");
        return builder.append(isSuperCardExclusive).append(")").toString();
    }
}
