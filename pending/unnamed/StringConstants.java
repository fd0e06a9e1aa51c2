package unnamed;

public abstract class StringConstants {
    public static final String lineSeparator = StringPredicates.separatorOf(10, "H");
    /**
     * Built from lineSeparator, so it must stay declared after it in static initialization order.
     */
    public static final String paragraphSeparator = TextHelper.concatWithChar(lineSeparator, '\n', lineSeparator);
}
