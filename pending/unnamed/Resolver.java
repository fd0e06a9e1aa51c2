package unnamed;

public interface Resolver {
    /**
     * Resolves a font request to a result of unspecified type.
     */
    Object resolve(FontRequest fontRequest);
}
