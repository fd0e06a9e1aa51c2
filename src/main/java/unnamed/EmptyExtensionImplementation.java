/*
 * An Extension implementation that adds no members of its own.
 */
package unnamed;

public final class EmptyExtensionImplementation implements Extension {
}
