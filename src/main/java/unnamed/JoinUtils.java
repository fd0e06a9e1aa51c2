/*
 * String helpers. joinToString joins list elements with a separator, and throwUnsupported always
 * throws UnsupportedOperationException with the given message.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

public abstract class JoinUtils {
    public static String joinToString(List<?> list, String separator, Function1 transform, int flags) {
        // Flag bit 1 replaces the separator with ", ", and bit 32 drops the transform. For
        // example, flags 33 join [a, b] as "a, b" with no transform.
        if ((flags & 1) != 0) {
            separator = ", ";
        }
        Function1 formatter = (flags & 32) != 0
                ? null
                : transform;
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = sb;
        sb2.append((CharSequence) "");
        int count = 0;
        for (Object element : list) {
            int next = count + 1;
            // The separator goes before every element except the first, so [1, 2, 3] with ", "
            // gives "1, 2, 3".
            if (count > 0) {
                sb2.append((CharSequence) separator);
            }

            // Without a formatter, null and CharSequence elements are appended as they are (null
            // appends "null"). Characters are appended as a char, and anything else through
            // toString.
            if (formatter != null) {
                sb2.append((CharSequence) (formatter.invoke((Object) element)));
            } else if (element == null ? true : element instanceof CharSequence) {
                sb2.append((CharSequence) element);
            } else if (element instanceof Character) {
                sb2.append(((Character) element).charValue());
            } else {
                sb2.append((CharSequence) (element.toString()));
            }
            count = next;
        }
        sb2.append((CharSequence) "");
        String s = sb.toString();
        return s;
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
