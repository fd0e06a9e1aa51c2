/*
 * Value object for one super card's detail screen, holding ten string fields that are compared,
 * hashed and printed field by field in declared order. The no-argument constructor gives a Classic
 * card with zero superpoints and every other field empty.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SuperCardDetailUiState {

    public final String type;

    public final String displayName;

    public final String displaySuperCardNumber;

    public final String rawSuperCardNumber;

    public final String securityCode;

    public final String status;

    public final String expirationDate;

    public final String superpoints;

    public final String registeredBirthday;

    public final String storePurchased;

    /**
     * Five fields go through StringAppender.requireAllNonNull, and superpoints and storePurchased
     * throw NullPointerException on null. displayName, expirationDate and registeredBirthday are
     * not checked and may be null.
     */
    public SuperCardDetailUiState(String type, String displayName, String displaySuperCardNumber, String rawSuperCardNumber, String securityCode, String status, String expirationDate, String superpoints, String registeredBirthday, String storePurchased) {
        StringAppender.requireAllNonNull(type, displaySuperCardNumber, rawSuperCardNumber, securityCode, status);
        superpoints.getClass();
        storePurchased.getClass();
        this.type = type;
        this.displayName = displayName;
        this.displaySuperCardNumber = displaySuperCardNumber;
        this.rawSuperCardNumber = rawSuperCardNumber;
        this.securityCode = securityCode;
        this.status = status;
        this.expirationDate = expirationDate;
        this.superpoints = superpoints;
        this.registeredBirthday = registeredBirthday;
        this.storePurchased = storePurchased;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuperCardDetailUiState)) return false;
        SuperCardDetailUiState that = (SuperCardDetailUiState) other;
        // Intrinsics.areEqual treats two nulls as equal, so the unchecked nullable fields compare
        // without throwing.
        return Intrinsics.areEqual(this.type, that.type) &&
               Intrinsics.areEqual(this.displayName, that.displayName) &&
               Intrinsics.areEqual(this.displaySuperCardNumber, that.displaySuperCardNumber) &&
               Intrinsics.areEqual(this.rawSuperCardNumber, that.rawSuperCardNumber) &&
               Intrinsics.areEqual(this.securityCode, that.securityCode) &&
               Intrinsics.areEqual(this.status, that.status) &&
               Intrinsics.areEqual(this.expirationDate, that.expirationDate) &&
               Intrinsics.areEqual(this.superpoints, that.superpoints) &&
               Intrinsics.areEqual(this.registeredBirthday, that.registeredBirthday) &&
               Intrinsics.areEqual(this.storePurchased, that.storePurchased);
    }

    @Override
    public final int hashCode() {
        // Starts from type's hash times 31 and folds each middle field in declared order through
        // hashWith with multiplier 31. storePurchased's hash is added last. equals and hashCode
        // are driven by the same ten fields, so equal states hash alike.
        return this.storePurchased.hashCode() + BuilderAppender.hashWith(BuilderAppender.hashWith(BuilderAppender.hashWith(BuilderAppender.hashWith(BuilderAppender.hashWith(BuilderAppender.hashWith(BuilderAppender.hashWith(BuilderAppender.hashWith(this.type.hashCode() * 31, 31, this.displayName), 31, this.displaySuperCardNumber), 31, this.rawSuperCardNumber), 31, this.securityCode), 31, this.status), 31, this.expirationDate), 31, this.superpoints), 31, this.registeredBirthday);
    }

    @Override
    public final String toString() {
        // Builds the text in five-piece chunks that alternate labels and values, so a label and
        // its value must stay in adjacent arguments when fields change.
        StringBuilder builderFive = StringFormatter.builderFive("SuperCardDetailUiState(type=", this.type, ", displayName=", this.displayName, ", displaySuperCardNumber=");
        StringAppender.appendFields(builderFive, this.displaySuperCardNumber, ", rawSuperCardNumber=", this.rawSuperCardNumber, ", securityCode=");
        StringAppender.appendFields(builderFive, this.securityCode, ", status=", this.status, ", expirationDate=");
        StringAppender.appendFields(builderFive, this.expirationDate, ", superpoints=", this.superpoints, ", registeredBirthday=");
        return StringAppender.appendFieldsAndClose(builderFive, this.registeredBirthday, ", storePurchased=", this.storePurchased, ")");
    }

    public SuperCardDetailUiState() {
        // Type Classic and superpoints 0 pass the null checks, and every other field is empty.
        this("Classic", "", "", "", "", "", "", "0", "", "");
    }
}
