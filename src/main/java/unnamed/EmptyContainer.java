/*
 * A concrete final subclass that adds nothing to ViewPropertyBaseCompat's behavior.
 */
package unnamed;

public final class EmptyContainer extends ViewPropertyBaseCompat{
}
