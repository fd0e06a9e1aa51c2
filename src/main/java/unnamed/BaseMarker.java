/*
 * Abstract subclass of ErrorMessageHelper that adds no members of its own.
 */
package unnamed;

public abstract class BaseMarker extends ErrorMessageHelper {}
