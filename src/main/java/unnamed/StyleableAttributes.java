/*
 * Ten static int tables with no logic. Each table is sorted in ascending order, and several values
 * recur across tables; 16842901, for example, appears in baseAttrs, textAttrs, layoutAttrs and
 * iconAttrs. Code that indexes into a table depends on element positions, which any insertion or
 * reordering shifts.
 */
package unnamed;

public abstract class StyleableAttributes {

    public static final int[] baseAttrs = {16842901, 16843088, 2130969339, 2130969347, 2130969940, 2130969941};

    public static final int[] textAttrs = {16842766, 16842901, 16842904, 16842906, 16843088, 16843104, 16843110, 16843296, 16843692, 16843699, 2130969089, 2130969094, 2130969283, 2130969324, 2130969347, 2130969385, 2130969824, 2130969939};

    public static final int[] frameAttrs = {2130969141, 2130969931, 2130969945};

    public static final int[] layoutAttrs = {16842901, 16843088, 16843104, 16843296, 16843692, 2130969275, 2130969276, 2130969347, 2130969715, 2130969823};

    public static final int[] iconAttrs = {16842901};

    public static final int[] cardAttrs = {16842970, 16842971, 16843088, 16843296, 2130968606, 2130968643, 2130969089, 2130969094, 2130969115, 2130969347, 2130969625, 2130969931, 2130970178};

    public static final int[] chipAttrs = {2130969115, 2130969347, 2130970178};

    public static final int[] switchAttrs = {16843088, 16843091, 2130969341};

    public static final int[] checkAttrs = {16843088, 16843091, 2130969346};

    public static final int[] menuAttrs = {2130968797, 2130968967};
}
