package unnamed;

/**
 * Host to which menu providers can be added and from which they can be removed.
 */
public interface MenuProviderHost {
    /**
     * Adds the given menu provider to the host.
     *
     * @param provider The menu provider to be added.
     */
    void addMenuProvider(pd3 provider);

    /**
     * Removes a menu provider.
     *
     * @param provider The menu provider to remove
     */
    void removeMenuProvider(pd3 provider);
}
