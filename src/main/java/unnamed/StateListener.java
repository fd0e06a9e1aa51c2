/*
 * Callback that receives a StateSource and a boolean through onStateChanged.
 */
package unnamed;

public interface StateListener {
    void onStateChanged(StateSource source, boolean z);
}
