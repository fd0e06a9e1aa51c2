/*
 * Immutable snapshot of a cached user profile with Kotlin data-class style value semantics. equals
 * compares all 26 fields, hashCode folds the same fields in the same order, and toString lists
 * them as name=value pairs. Only firstName, lastName and email are required, and each other
 * reference field may be null and matches another null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ph.ixrabex.shakeysapp.domain.model.FirstLoginDetails;
import ph.ixrabex.shakeysapp.domain.model.MobileInfo;

public final class UserCacheEntity {
    /**
     * Dates and timestamps are kept as the strings passed in, and nothing here parses or validates
     * them.
     */
    public final String birthDate;
    public final String countryCode;
    public final String createdAt;
    public final String email;
    /**
     * Nested values whose equality and hash come from their own classes.
     */
    public final FirstLoginDetails firstLoginDetails;
    public final String firstName;
    /**
     * guestId is a nullable Integer, unlike the primitive id, so null is a distinct state that
     * hashes as 0.
     */
    public final Integer guestId;
    /**
     * These nullable Booleans have three states for equals. In hashCode, null adds 0 while true
     * and false add Boolean's 1231 and 1237.
     */
    public final Boolean hasActiveSuperCard;
    /**
     * The primitive id is never null; it is compared with != and hashed first.
     */
    public final int id;
    public final String imageUrl;
    public final Boolean isActive;
    public final Boolean isNooUpdated;
    public final Boolean isVerifiedEmail;
    public final Boolean isVerifiedMobile;
    public final String lastName;
    public final MobileInfo mobileInfo;
    public final String middleName;
    public final String mobile;
    public final String mobileCountryCode;
    public final String nooReferenceId;
    public final String superCardCode;
    public final String superCardExpiration;
    public final String superCardFormat;
    public final String superCardNumber;
    /**
     * Compared with Double.equals through Intrinsics.areEqual, so NaN matches NaN and 0.0 does not
     * match -0.0.
     */
    public final Double superCardPoints;
    public final String updatedAt;

    public UserCacheEntity(int id, String firstName, String middleName, String lastName, String imageUrl, String email, String mobile, String mobileCountryCode, String countryCode, Boolean isVerifiedMobile, Boolean isVerifiedEmail, Boolean isActive, Boolean hasActiveSuperCard, Integer guestId, String createdAt, String updatedAt, String birthDate, String superCardNumber, String superCardCode, String superCardExpiration, Double superCardPoints, String superCardFormat, Boolean isNooUpdated, String nooReferenceId, FirstLoginDetails firstLoginDetails, MobileInfo mobileInfo) {
        // hashCode uses these three without a null guard, so rejecting null here with
        // NullPointerException keeps hashCode from failing later.
        java.util.Objects.requireNonNull(firstName); java.util.Objects.requireNonNull(lastName); java.util.Objects.requireNonNull(email);
        this.id = id;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.imageUrl = imageUrl;
        this.email = email;
        this.mobile = mobile;
        this.mobileCountryCode = mobileCountryCode;
        this.countryCode = countryCode;
        this.isVerifiedMobile = isVerifiedMobile;
        this.isVerifiedEmail = isVerifiedEmail;
        this.isActive = isActive;
        this.hasActiveSuperCard = hasActiveSuperCard;
        this.guestId = guestId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.birthDate = birthDate;
        this.superCardNumber = superCardNumber;
        this.superCardCode = superCardCode;
        this.superCardExpiration = superCardExpiration;
        this.superCardPoints = superCardPoints;
        this.superCardFormat = superCardFormat;
        this.isNooUpdated = isNooUpdated;
        this.nooReferenceId = nooReferenceId;
        this.firstLoginDetails = firstLoginDetails;
        this.mobileInfo = mobileInfo;
    }

    /**
     * Returns false at the first differing field, starting with id. The class is final, so the
     * instanceof test cannot admit a subclass carrying extra state.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // null and any other type are unequal, since instanceof is false for null.
        if (!(obj instanceof UserCacheEntity)) {
            return false;
        }
        UserCacheEntity userCacheEntity = (UserCacheEntity) obj;
        if (this.id != userCacheEntity.id) {
            return false;
        }
        // Intrinsics.areEqual is null-safe: two nulls are equal, null and non-null are not, and
        // otherwise equals decides.
        if (!Intrinsics.areEqual(this.firstName, userCacheEntity.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.middleName, userCacheEntity.middleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, userCacheEntity.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, userCacheEntity.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, userCacheEntity.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobile, userCacheEntity.mobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileCountryCode, userCacheEntity.mobileCountryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, userCacheEntity.countryCode)) {
            return false;
        }
        // The Boolean flags go through the same null-safe check, so a null flag differs from
        // false.
        if (!Intrinsics.areEqual(this.isVerifiedMobile, userCacheEntity.isVerifiedMobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isVerifiedEmail, userCacheEntity.isVerifiedEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isActive, userCacheEntity.isActive)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasActiveSuperCard, userCacheEntity.hasActiveSuperCard)) {
            return false;
        }
        // guestId is compared with Integer.equals rather than by reference, so boxed values
        // outside the small-integer cache still match.
        if (!Intrinsics.areEqual(this.guestId, userCacheEntity.guestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, userCacheEntity.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, userCacheEntity.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthDate, userCacheEntity.birthDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.superCardNumber, userCacheEntity.superCardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.superCardCode, userCacheEntity.superCardCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.superCardExpiration, userCacheEntity.superCardExpiration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.superCardPoints, userCacheEntity.superCardPoints)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.superCardFormat, userCacheEntity.superCardFormat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isNooUpdated, userCacheEntity.isNooUpdated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nooReferenceId, userCacheEntity.nooReferenceId)) {
            return false;
        }
        // The last two fields defer to the equals of FirstLoginDetails and MobileInfo, so those
        // classes decide whether two entities match.
        if (!Intrinsics.areEqual(this.firstLoginDetails, userCacheEntity.firstLoginDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileInfo, userCacheEntity.mobileInfo)) {
            return false;
        }
        return true;
    }

    /**
     * A polynomial with multiplier 31 over the fields in equals order, with nulls adding 0, so
     * equal entities always hash alike. int overflow wraps silently, which does no harm in a hash.
     */
    @Override
    public final int hashCode() {
        // For id 1 and firstName "A", Integer.hashCode(1) is 1 and "A" hashes to 65, giving
        // (1*31+65)*31 = 2976 before middleName is added.
        int c = (Integer.hashCode(this.id) * 31 + this.firstName.hashCode()) * 31;
        // Holds mobileInfo's hash and stays 0 when mobileInfo is null.
        int i = 0;
        String middleName = this.middleName;
        // middleName, imageUrl and the later optional fields add 0 when null. lastName and email
        // are hashed directly, relying on the constructor's checks.
        int c2 = ((c + (middleName == null ? 0 : middleName.hashCode())) * 31 + this.lastName.hashCode()) * 31;
        String imageUrl = this.imageUrl;
        int c3 = ((c2 + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31 + this.email.hashCode()) * 31;
        String mobile = this.mobile;
        int hash1 = (c3 + (mobile == null ? 0 : mobile.hashCode())) * 31;
        String mobileCountryCode = this.mobileCountryCode;
        int hash2 = (hash1 + (mobileCountryCode == null ? 0 : mobileCountryCode.hashCode())) * 31;
        String countryCode = this.countryCode;
        int hash3 = (hash2 + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
        Boolean isVerifiedMobile = this.isVerifiedMobile;
        int hash4 = (hash3 + (isVerifiedMobile == null ? 0 : isVerifiedMobile.hashCode())) * 31;
        Boolean isVerifiedEmail = this.isVerifiedEmail;
        int hash5 = (hash4 + (isVerifiedEmail == null ? 0 : isVerifiedEmail.hashCode())) * 31;
        Boolean isActive = this.isActive;
        int hash6 = (hash5 + (isActive == null ? 0 : isActive.hashCode())) * 31;
        Boolean hasActiveSuperCard = this.hasActiveSuperCard;
        int hash7 = (hash6 + (hasActiveSuperCard == null ? 0 : hasActiveSuperCard.hashCode())) * 31;
        Integer guestId = this.guestId;
        int hash8 = (hash7 + (guestId == null ? 0 : guestId.hashCode())) * 31;
        String createdAt = this.createdAt;
        int hash9 = (hash8 + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String updatedAt = this.updatedAt;
        int hash10 = (hash9 + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        String birthDate = this.birthDate;
        int hash11 = (hash10 + (birthDate == null ? 0 : birthDate.hashCode())) * 31;
        String superCardNumber = this.superCardNumber;
        int hash12 = (hash11 + (superCardNumber == null ? 0 : superCardNumber.hashCode())) * 31;
        String superCardCode = this.superCardCode;
        int hash13 = (hash12 + (superCardCode == null ? 0 : superCardCode.hashCode())) * 31;
        String superCardExpiration = this.superCardExpiration;
        int hash14 = (hash13 + (superCardExpiration == null ? 0 : superCardExpiration.hashCode())) * 31;
        Double superCardPoints = this.superCardPoints;
        // Double.hashCode is built from the same bit pattern that Double.equals compares, so the
        // two stay consistent.
        int hash15 = (hash14 + (superCardPoints == null ? 0 : superCardPoints.hashCode())) * 31;
        String superCardFormat = this.superCardFormat;
        int hash16 = (hash15 + (superCardFormat == null ? 0 : superCardFormat.hashCode())) * 31;
        Boolean isNooUpdated = this.isNooUpdated;
        int hash17 = (hash16 + (isNooUpdated == null ? 0 : isNooUpdated.hashCode())) * 31;
        String nooReferenceId = this.nooReferenceId;
        int hash18 = (hash17 + (nooReferenceId == null ? 0 : nooReferenceId.hashCode())) * 31;
        FirstLoginDetails firstLoginDetails = this.firstLoginDetails;
        int hash19 = (hash18 + (firstLoginDetails == null ? 0 : firstLoginDetails.hashCode())) * 31;
        MobileInfo mobileInfo = this.mobileInfo;
        // The last field is added without a final multiply by 31, matching the usual data-class
        // layout.
        if (mobileInfo != null) {
            i = mobileInfo.hashCode();
        }
        return hash19 + i;
    }

    /**
     * Produces text such as UserCacheEntity(id=1, firstName=A, middleName=null, ...), with null
     * fields written as null by StringBuilder.append.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserCacheEntity(id=");
        sb.append(this.id);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", middleName=");
        // Each appendPair call takes a value, the next label, that label's value and the label
        // after it, which keeps the fields in constructor order across the helper calls.
        StringAppender.appendPair(sb, this.middleName, ", lastName=", this.lastName, ", imageUrl=");
        StringAppender.appendPair(sb, this.imageUrl, ", email=", this.email, ", mobile=");
        StringAppender.appendPair(sb, this.mobile, ", mobileCountryCode=", this.mobileCountryCode, ", countryCode=");
        // countryCode is the value for the last label the helper wrote.
        sb.append(this.countryCode);
        sb.append(", isVerifiedMobile=");
        sb.append(this.isVerifiedMobile);
        sb.append(", isVerifiedEmail=");
        sb.append(this.isVerifiedEmail);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(", hasActiveSuperCard=");
        sb.append(this.hasActiveSuperCard);
        sb.append(", guestId=");
        sb.append(this.guestId);
        sb.append(", createdAt=");
        // From here to the end, appends alternate label and value, so a new field must be inserted
        // between its neighbours' labels.
        sb.append(this.createdAt).append(", updatedAt=").append(this.updatedAt).append(", birthDate=");
        sb.append(this.birthDate).append(", superCardNumber=").append(this.superCardNumber).append(", superCardCode=");
        sb.append(this.superCardCode).append(", superCardExpiration=").append(this.superCardExpiration).append(", superCardPoints=");
        sb.append(this.superCardPoints).append(", superCardFormat=").append(this.superCardFormat).append(", isNooUpdated=");
        sb.append(this.isNooUpdated).append(", nooReferenceId=").append(this.nooReferenceId).append(", firstLoginDetails=");
        sb.append(this.firstLoginDetails);
        sb.append(", mobileInfo=");
        sb.append(this.mobileInfo);
        sb.append(")");
        return sb.toString();
    }
}
