/*
 * Adds no members to ByteCountAccumulator and is only a distinct final subtype.
 */
package unnamed;

public final class EmptyState extends ByteCountAccumulator {
}
