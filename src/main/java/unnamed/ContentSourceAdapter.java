/*
 * A final subclass of kb3 that adds no members of its own.
 */
package unnamed;

public final class ContentSourceAdapter extends kb3 {
}
