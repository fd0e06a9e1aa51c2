/*
 * Holds two static singletons, sentinel and sharedFlow, created when the class loads.
 */
package unnamed;

public final class SharedState2 {
    public static final IndexedAction sentinel = new IndexedAction(19);
    public static final kotlinx.coroutines.flow.j sharedFlow = new kotlinx.coroutines.flow.j();
}
