/*
 * Single-method callback that receives an AppInfo for each event passed to it.
 */
package unnamed;

public interface UiEventListener {
    void onEvent(AppInfo appInfo);
}
