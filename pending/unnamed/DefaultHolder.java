/*
 * Holds a volatile static reference that the static initializer sets to the shared EmptyMapHolder
 * instance.
 */
package unnamed;

public abstract class DefaultHolder {
    public static volatile EmptyMapHolder instance;

    static {
        EmptyMapHolder emptyMapHolder = EmptyMapHolder.instance;
        int version = Versions.current;
        instance = EmptyMapHolder.instance;
    }
}
