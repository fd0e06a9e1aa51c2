/*
 * Immutable value holding a recipient's names, contact details, address parts, coordinates and
 * timestamps, all as strings, plus two ints, id and guest. The constructor requires province,
 * city, barangay and address to be non-null, and every other string may be null. Equality, hashing
 * and toString each cover all 19 fields in a fixed order, so the three must be changed together
 * whenever a field is added or removed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GuestRecipientCacheEntity {

    public final int id;
    public final String firstName;
    public final String middleName;
    public final String lastName;
    public final String contactNumber;
    public final String email;
    public final String province;
    public final String city;
    public final String barangay;
    public final String address;
    public final String building;
    public final String subdivision;
    public final String houseNumber;
    public final String createdAt;
    /**
     * Coordinates are kept as text, so comparison and hashing go by string content: "14.5" and
     * "14.50" count as different.
     */
    public final String latitude;
    public final String longitude;
    public final String landMark;
    public final String updatedAt;
    public final int guest;

    /**
     * Parameter order differs from field order, with guest coming second. The getClass calls make
     * a null in any of the four address parts fail at once with a NullPointerException, before any
     * field is set.
     */
    public GuestRecipientCacheEntity(int id, int guest, String firstName, String middleName, String lastName,
                                     String contactNumber, String email, String province, String city,
                                     String barangay, String address, String building, String subdivision,
                                     String houseNumber, String createdAt, String latitude, String longitude,
                                     String landMark, String updatedAt) {
        province.getClass();
        city.getClass();
        barangay.getClass();
        address.getClass();
        this.id = id;
        this.guest = guest;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.contactNumber = contactNumber;
        this.email = email;
        this.province = province;
        this.city = city;
        this.barangay = barangay;
        this.address = address;
        this.building = building;
        this.subdivision = subdivision;
        this.houseNumber = houseNumber;
        this.createdAt = createdAt;
        this.latitude = latitude;
        this.longitude = longitude;
        this.landMark = landMark;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits first. Because the class is final, the instanceof test means the
        // same class. Then the ints are compared by value and each string with null-safe areEqual,
        // stopping at the first mismatch.
        if (this == other) {
            return true;
        } else if (!(other instanceof GuestRecipientCacheEntity)) {
            return false;
        } else {
            GuestRecipientCacheEntity cacheEntity = (GuestRecipientCacheEntity) other;
            return this.id == cacheEntity.id &&
                    this.guest == cacheEntity.guest &&
                    Intrinsics.areEqual(this.firstName, cacheEntity.firstName) &&
                    Intrinsics.areEqual(this.middleName, cacheEntity.middleName) &&
                    Intrinsics.areEqual(this.lastName, cacheEntity.lastName) &&
                    Intrinsics.areEqual(this.contactNumber, cacheEntity.contactNumber) &&
                    Intrinsics.areEqual(this.email, cacheEntity.email) &&
                    Intrinsics.areEqual(this.province, cacheEntity.province) &&
                    Intrinsics.areEqual(this.city, cacheEntity.city) &&
                    Intrinsics.areEqual(this.barangay, cacheEntity.barangay) &&
                    Intrinsics.areEqual(this.address, cacheEntity.address) &&
                    Intrinsics.areEqual(this.building, cacheEntity.building) &&
                    Intrinsics.areEqual(this.subdivision, cacheEntity.subdivision) &&
                    Intrinsics.areEqual(this.houseNumber, cacheEntity.houseNumber) &&
                    Intrinsics.areEqual(this.createdAt, cacheEntity.createdAt) &&
                    Intrinsics.areEqual(this.latitude, cacheEntity.latitude) &&
                    Intrinsics.areEqual(this.longitude, cacheEntity.longitude) &&
                    Intrinsics.areEqual(this.landMark, cacheEntity.landMark) &&
                    Intrinsics.areEqual(this.updatedAt, cacheEntity.updatedAt);
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the usual multiplier of 31, in the same order that equals checks
        // them, and a null field adds 0. Example: id=1 and guest=2 give 31 and then (31+2)*31 =
        // 1023 before the strings fold in; larger values wrap around in int arithmetic without
        // error.
        int result = Integer.hashCode(this.id) * 31;
        result = (result + Integer.hashCode(this.guest)) * 31;
        result = (result + (this.firstName == null ? 0 : this.firstName.hashCode())) * 31;
        result = (result + (this.middleName == null ? 0 : this.middleName.hashCode())) * 31;
        result = (result + (this.lastName == null ? 0 : this.lastName.hashCode())) * 31;
        result = (result + (this.contactNumber == null ? 0 : this.contactNumber.hashCode())) * 31;
        result = (result + (this.email == null ? 0 : this.email.hashCode())) * 31;
        // These four fields are checked non-null in the constructor.
        result = (result + this.province.hashCode()) * 31;
        result = (result + this.city.hashCode()) * 31;
        result = (result + this.barangay.hashCode()) * 31;
        result = (result + this.address.hashCode()) * 31;
        result = (result + (this.building == null ? 0 : this.building.hashCode())) * 31;
        result = (result + (this.subdivision == null ? 0 : this.subdivision.hashCode())) * 31;
        result = (result + (this.houseNumber == null ? 0 : this.houseNumber.hashCode())) * 31;
        result = (result + (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 31;
        result = (result + (this.latitude == null ? 0 : this.latitude.hashCode())) * 31;
        result = (result + (this.longitude == null ? 0 : this.longitude.hashCode())) * 31;
        result = (result + (this.landMark == null ? 0 : this.landMark.hashCode())) * 31;
        // The last field is added without a trailing multiply, so objects equal under equals
        // always hash alike.
        return result + (this.updatedAt == null ? 0 : this.updatedAt.hashCode());
    }

    @Override
    public final String toString() {
        // Lists id, then guest, then the strings in declaration order; null strings print as
        // "null" through StringBuilder.
        StringBuilder stringBuilder = new StringBuilder("GuestRecipientCacheEntity(id=").append(this.id).append(", guest=").append(this.guest).append(", firstName=");
        stringBuilder.append(this.firstName).append(", middleName=").append(this.middleName).append(", lastName=");
        stringBuilder.append(this.lastName).append(", contactNumber=").append(this.contactNumber).append(", email=");
        stringBuilder.append(this.email).append(", province=").append(this.province).append(", city=");
        stringBuilder.append(this.city).append(", barangay=").append(this.barangay).append(", address=");
        stringBuilder.append(this.address).append(", building=").append(this.building).append(", subdivision=");
        stringBuilder.append(this.subdivision).append(", houseNumber=").append(this.houseNumber).append(", createdAt=");
        stringBuilder.append(this.createdAt).append(", latitude=").append(this.latitude).append(", longitude=");
        stringBuilder.append(this.longitude).append(", landMark=").append(this.landMark).append(", updatedAt=");
        return stringBuilder.append(this.updatedAt).append(")").toString();
    }
}
