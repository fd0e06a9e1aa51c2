/*
 * Base class whose tick hook takes a long and does nothing unless a subclass overrides it.
 */
package unnamed;

public class Ticker {
    public void tick(long j) {}
}
