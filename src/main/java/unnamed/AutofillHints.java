/*
 * Singleton that, during class initialization, builds a one-element set for each of many autofill
 * hint strings, covering account, address, card, name, phone, birth date and one-time code fields.
 * Only the set holding "password" is kept, in the public PasswordHint field.
 */
package unnamed;

public final class AutofillHints {
    /**
     * Shared instance; the class has no instance state, so every reference works the same.
     */
    public static final AutofillHints INSTANCE = new AutofillHints();
    /**
     * The hint associated with new or existing passwords.
     */
    public static final java.util.Set PasswordHint;

    // Every hint is still created in order; only the password hint is stored.
    static {
        // Each setOf call here takes one string and yields a one-element set.
        kotlin.collections.SetsKt.setOf("username");
        // PasswordHint is assigned once, when the class loads, and is never reassigned.
        PasswordHint = kotlin.collections.SetsKt.setOf("password");
        kotlin.collections.SetsKt.setOf("emailAddress");
        kotlin.collections.SetsKt.setOf("newUsername");
        kotlin.collections.SetsKt.setOf("newPassword");
        kotlin.collections.SetsKt.setOf("postalAddress");
        kotlin.collections.SetsKt.setOf("postalCode");
        kotlin.collections.SetsKt.setOf("creditCardNumber");
        kotlin.collections.SetsKt.setOf("creditCardSecurityCode");
        kotlin.collections.SetsKt.setOf("creditCardExpirationDate");
        kotlin.collections.SetsKt.setOf("creditCardExpirationMonth");
        kotlin.collections.SetsKt.setOf("creditCardExpirationYear");
        kotlin.collections.SetsKt.setOf("creditCardExpirationDay");
        kotlin.collections.SetsKt.setOf("addressCountry");
        kotlin.collections.SetsKt.setOf("addressRegion");
        kotlin.collections.SetsKt.setOf("addressLocality");
        kotlin.collections.SetsKt.setOf("streetAddress");
        kotlin.collections.SetsKt.setOf("extendedAddress");
        kotlin.collections.SetsKt.setOf("extendedPostalCode");
        kotlin.collections.SetsKt.setOf("personName");
        kotlin.collections.SetsKt.setOf("personGivenName");
        kotlin.collections.SetsKt.setOf("personFamilyName");
        kotlin.collections.SetsKt.setOf("personMiddleName");
        kotlin.collections.SetsKt.setOf("personMiddleInitial");
        kotlin.collections.SetsKt.setOf("personNamePrefix");
        kotlin.collections.SetsKt.setOf("personNameSuffix");
        kotlin.collections.SetsKt.setOf("phoneNumber");
        kotlin.collections.SetsKt.setOf("phoneNumberDevice");
        kotlin.collections.SetsKt.setOf("phoneCountryCode");
        kotlin.collections.SetsKt.setOf("phoneNational");
        kotlin.collections.SetsKt.setOf("gender");
        kotlin.collections.SetsKt.setOf("birthDateFull");
        kotlin.collections.SetsKt.setOf("birthDateDay");
        kotlin.collections.SetsKt.setOf("birthDateMonth");
        kotlin.collections.SetsKt.setOf("birthDateYear");
        // Initialization completes only after every call above has returned, so the first access
        // to INSTANCE or PasswordHint runs all of them.
        kotlin.collections.SetsKt.setOf("smsOTPCode");
    }
}
