/*
 * Exposes an item together with a test of whether a given object matches it.
 */
package unnamed;

public interface ItemMatcher {
    Object getItem();

    boolean matches(final Object o);
}
