/*
 * Abstract type adding nothing to ErrorMessageHelper, whose behavior subclasses inherit.
 */
package unnamed;

public abstract class BaseModule extends ErrorMessageHelper {}
