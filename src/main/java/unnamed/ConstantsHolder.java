package unnamed;

public abstract class ConstantsHolder {

    public static final int value;

    static {
        value = 0;
        // Constructed only for its side effects.
        new ConstantsHolderInit();
    }
}
