/*
 * An empty Tagged implementation with no fields or behaviour of its own.
 */
package unnamed;

public final class PlaceholderTag implements Tagged {
}
