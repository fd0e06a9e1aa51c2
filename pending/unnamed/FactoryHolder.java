/*
 * Holds one shared DelimitedListConverter, created once when the class loads.
 */
package unnamed;

public abstract class FactoryHolder {

    public static final DelimitedListConverter factory = new DelimitedListConverter(17);
}
