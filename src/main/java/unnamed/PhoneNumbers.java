package unnamed;

import kotlin.text.StringsKt;

/**
 * The phone number helper that User and the recipient screens share.
 */
public final class PhoneNumbers {
    /**
     * One leading "0" or a leading "+63" is removed. For example, "09171234567" and
     * "+639171234567" both become "9171234567". Anything else is returned unchanged.
     */
    public static final String normalizePhoneNumber(String str) {
        str.getClass();
        if (str.length() == 0) {
            return str;
        }
        if (StringsKt.first(str) != '0') {
            return StringsKt.startsWith(str, "+63", false) ? StringsKt.removePrefix(str, "+63") : str;
        }
        return StringsKt.removePrefix(str, "0");
    }
}
