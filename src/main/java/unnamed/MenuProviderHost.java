package unnamed;

import androidx.core.view.MenuProvider;

/**
 * Host to which menu providers can be added and from which they can be removed.
 */
public interface MenuProviderHost {
    /**
     * Adds the given menu provider to the host.
     *
     * @param provider The menu provider to be added.
     */
    void addMenuProvider(MenuProvider provider);

    /**
     * Removes a menu provider.
     *
     * @param provider The menu provider to remove
     */
    void removeMenuProvider(MenuProvider provider);
}
