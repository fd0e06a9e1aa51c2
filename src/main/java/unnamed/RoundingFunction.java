/*
 * Single-method function mapping one double to another through apply2.
 */
package unnamed;

public interface RoundingFunction {

    public abstract double apply2(double x);
}
