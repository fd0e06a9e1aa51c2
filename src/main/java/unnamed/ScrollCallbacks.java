/*
 * Notifies a listener when a scroll starts, ends or is cancelled.
 */
package unnamed;

public interface ScrollCallbacks {
    void onScrollCancel();

    void onScrollEnd();

    void onScrollStart();
}
