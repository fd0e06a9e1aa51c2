/*
 * Provides one shared instance of an IntegerUtils subclass that adds no members.
 */
package unnamed;

public final class EmptyAction extends IntegerUtils {
    public static final EmptyAction INSTANCE = new EmptyAction();
}
