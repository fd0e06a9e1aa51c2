/*
 * Holds one shared TagSet constant, created once through TagSet.of with four arguments.
 */
package unnamed;

public abstract class TagConstants {
    public static final TagSet EMPTY_TAGS = TagSet.of("", "", "", "");
}
