/*
 * Exposes DEFAULT_INDEX and builds one ConstantsInitializer when the class is initialized.
 */
package unnamed;

public abstract class ConstantsHolder2 {
    public static final int DEFAULT_INDEX = 0;

    static {
        new ConstantsInitializer();
    }
}
