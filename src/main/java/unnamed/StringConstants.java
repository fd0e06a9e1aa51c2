/*
 * Holds a run of ten H characters, and two such runs joined by a newline.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class StringConstants {
    public static final String lineSeparator = StringsKt.repeat("H", 10);
    public static final String paragraphSeparator = lineSeparator + '\n' + lineSeparator;
}
