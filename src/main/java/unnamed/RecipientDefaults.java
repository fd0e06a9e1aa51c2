/*
 * Declares RecipientDefaults, an empty final subclass of ViewPropertyBaseCompat adding nothing.
 */
package unnamed;

public final class RecipientDefaults extends ViewPropertyBaseCompat {
}
