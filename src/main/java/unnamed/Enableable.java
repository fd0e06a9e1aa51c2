/*
 * An enabled flag with start and stop hooks that default to doing nothing.
 */
package unnamed;

public interface Enableable {
    boolean isEnabled();

    void setEnabled(boolean z);

    default void onStart(FragmentAction fragmentAction) {
    }

    default void onStop(FragmentAction fragmentAction) {
    }
}
