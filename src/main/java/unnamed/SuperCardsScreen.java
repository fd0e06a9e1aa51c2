package unnamed;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.util.ArrayList;

/**
 * Checks of the account forms: the mobile number and the password rules.
 */
public final class SuperCardsScreen {

    // The number is read with its country calling code, e.g. "63" and "9171234567".
    public static boolean isValidNumber(PhoneNumberUtil phoneUtil, String countryCode, String mobileNumber) {
        try {
            return phoneUtil.isValidNumber(phoneUtil.parse("+" + countryCode + mobileNumber, null));
        } catch (NumberParseException e) {
            return false;
        }
    }

    public static ArrayList<PasswordRule> getPasswordRules(String password) {
        ArrayList<PasswordRule> rules = new ArrayList<>();
        rules.add(new PasswordRule("At least 8 characters", password.length() >= 8));
        rules.add(new PasswordRule("An uppercase letter", !password.equals(password.toLowerCase())));
        rules.add(new PasswordRule("A lowercase letter", !password.equals(password.toUpperCase())));
        rules.add(new PasswordRule("A number", password.matches(".*[0-9].*")));
        return rules;
    }
    // Masks the local part of an email after its first character, e.g. "jdoe@example.com" gives
    // "j***@example.com"; text without "@" keeps its first character and masks the rest.
    public static String maskEmail(String email) {
        int at = email.indexOf('@');
        int end = at < 0 ? email.length() : at;
        if (end <= 1) {
            return email;
        }
        return email.charAt(0) + "*".repeat(end - 1) + email.substring(end);
    }

    // The same masking, under the name the OTP dialog's handler calls it by (it passes the email).
    public static String maskMobileNumber(String email) {
        return maskEmail(email);
    }
}
