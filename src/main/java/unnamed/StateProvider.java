/*
 * Exposes a single getter for the current FrameSource state.
 */
package unnamed;

public interface StateProvider {
    FrameSource getState();
}
