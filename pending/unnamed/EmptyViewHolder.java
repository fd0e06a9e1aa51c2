/*
 * A final subclass of AbstractMapIterator that adds no members of its own.
 */
package unnamed;

public final class EmptyViewHolder extends AbstractMapIterator {
}
