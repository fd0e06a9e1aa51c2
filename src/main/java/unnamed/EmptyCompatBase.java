/*
 * Concrete CompatBase subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyCompatBase extends CompatBase {
}
