/*
 * Pre-encodes three JSON names so a reader's selectName can match them to indexes 0, 1 and 2, in
 * the listed order.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class SizeUnits {

    public static final JsonReader.Options SIZE_UNITS = JsonReader.Options.of(new String[]{"nm", "mm", "hd"});
}
