/*
 * Final subclass of BaseEntry that adds nothing and inherits all of its behaviour.
 */
package unnamed;

public final class SimpleEntry extends BaseEntry {}
