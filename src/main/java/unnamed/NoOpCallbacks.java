/*
 * Implements both scroll callbacks as empty bodies, so a subclass can override just one.
 */
package unnamed;

public abstract class NoOpCallbacks implements ScrollCallbacks {
    @Override
    public void onScrollStart() { }

    @Override
    public void onScrollEnd() { }

}
