package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's String.toDoubleOrNull under the name the map observer calls it by. */
public final class DoubleParser {
    private DoubleParser() {
    }

    public static Double toDoubleOrNull(String value) {
        return StringsKt.toDoubleOrNull(value);
    }
}
