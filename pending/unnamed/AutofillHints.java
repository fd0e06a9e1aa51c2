package unnamed;

public final class AutofillHints {
    /**
     * Single shared instance; the class keeps no per-instance state.
     */
    public static final AutofillHints INSTANCE = new AutofillHints();
    /**
     * The hint associated with new or existing passwords.
     */
    public static final SetWrapper PasswordHint;

    // Every hint is still created in order; only the password hint is stored.
    static {
        // The results of these of() calls are discarded, so removing one changes no field of this
        // class. PasswordHint is the only stored value.
        AtomicHelper3.of("username");
        PasswordHint = AtomicHelper3.of("password");
        AtomicHelper3.of("emailAddress");
        AtomicHelper3.of("newUsername");
        AtomicHelper3.of("newPassword");
        AtomicHelper3.of("postalAddress");
        AtomicHelper3.of("postalCode");
        AtomicHelper3.of("creditCardNumber");
        AtomicHelper3.of("creditCardSecurityCode");
        AtomicHelper3.of("creditCardExpirationDate");
        AtomicHelper3.of("creditCardExpirationMonth");
        AtomicHelper3.of("creditCardExpirationYear");
        AtomicHelper3.of("creditCardExpirationDay");
        AtomicHelper3.of("addressCountry");
        AtomicHelper3.of("addressRegion");
        AtomicHelper3.of("addressLocality");
        AtomicHelper3.of("streetAddress");
        AtomicHelper3.of("extendedAddress");
        AtomicHelper3.of("extendedPostalCode");
        AtomicHelper3.of("personName");
        AtomicHelper3.of("personGivenName");
        AtomicHelper3.of("personFamilyName");
        AtomicHelper3.of("personMiddleName");
        AtomicHelper3.of("personMiddleInitial");
        AtomicHelper3.of("personNamePrefix");
        AtomicHelper3.of("personNameSuffix");
        AtomicHelper3.of("phoneNumber");
        AtomicHelper3.of("phoneNumberDevice");
        AtomicHelper3.of("phoneCountryCode");
        AtomicHelper3.of("phoneNational");
        AtomicHelper3.of("gender");
        AtomicHelper3.of("birthDateFull");
        AtomicHelper3.of("birthDateDay");
        AtomicHelper3.of("birthDateMonth");
        AtomicHelper3.of("birthDateYear");
        AtomicHelper3.of("smsOTPCode");
    }
}
