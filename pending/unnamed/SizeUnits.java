package unnamed;

/**
 * Fixed key list, built once when the class loads. Order is as listed.
 */
public abstract class SizeUnits {

    public static final JsonKeys SIZE_UNITS = JsonKeys.of(new String[]{"nm", "mm", "hd"});
}
