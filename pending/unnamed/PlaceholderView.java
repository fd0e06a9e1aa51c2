/*
 * Declares an empty final subclass of AbstractMapIterator adding no members.
 */
package unnamed;

public final class PlaceholderView extends AbstractMapIterator {
}
