/*
 * Abstract comparison outcome with shared instances UNDEFINED, an ActiveComparison, and the
 * FixedComparison values LESS (-1) and GREATER (1).
 */
package unnamed;

public abstract class ComparisonResult {

    public static final ActiveComparison UNDEFINED = new ActiveComparison();

    public static final FixedComparison LESS = new FixedComparison(-1);

    public static final FixedComparison GREATER = new FixedComparison(1);

    public abstract ComparisonResult compare(Comparable a, Comparable b);

    public abstract int getSignum();
}
