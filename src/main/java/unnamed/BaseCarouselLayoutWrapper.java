/*
 * Final subclass of IntegerUtils that declares no members of its own.
 */
package unnamed;

public final class BaseCarouselLayoutWrapper extends IntegerUtils {
}
