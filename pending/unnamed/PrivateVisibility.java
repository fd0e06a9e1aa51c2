package unnamed;

public final class PrivateVisibility extends o5 {

    /**
     * Shared instance named "private", with the flag set to false.
     */
    public static final PrivateVisibility PRIVATE = new PrivateVisibility("private", false);

    public PrivateVisibility(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }
}
