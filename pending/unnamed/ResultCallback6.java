/*
 * Listener contract for a loader's events: loaded data, errors, progress, navigation and state
 * changes, two integer codes and a finish signal, all eight of which implementers must supply.
 */
package unnamed;

public interface ResultCallback6 extends EventSource {
    void onDataLoaded(DataResult dataResult);

    void onErrorEvent(ErrorResult errorResult);

    void onFinished();

    void onNavigationEvent(NavigationEvent navigationEvent);

    void onProgressUpdate(ProgressUpdate progressUpdate);

    void onResultCodeSet(int i);

    void onStateChanged(StateChange stateChange);

    void onStatusCodeSet(int i);
}
