/*
 * Shared do-nothing ResultCallback6 reached through INSTANCE. Most callbacks ignore their input,
 * isReady reports false, write closes the stream it is given, and onErrorEvent appends a marker to
 * the error.
 */
package unnamed;

public class NoOpListener implements ResultCallback6 {

    public static final NoOpListener INSTANCE;

    static {
        INSTANCE = new NoOpListener();
    }

    @Override
    public final void onNavigationEvent(NavigationEvent event) {
    }

    @Override
    public void onDataLoaded(DataResult result) {
    }

    @Override
    public final void write(DeferredInputStream stream) {
        // Closes the stream quietly, so a failure while closing is not reported to the caller.
        IoUtils.closeQuietly(stream);
    }

    @Override
    public final void configure(StreamConfig config) {
    }

    @Override
    public void onErrorEvent(ErrorResult error) {
        // Adds the marker "noop" to the error's entries each time it is called, so repeated calls
        // add it repeatedly.
        error.entries.add("noop");
    }

    @Override
    public final void onProgressUpdate(ProgressUpdate update) {
    }

    @Override
    public final void onStateChanged(StateChange change) {
    }

    @Override
    public final void onStatusCodeSet(int code) {
    }

    @Override
    public final void onResultCodeSet(int code) {
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final boolean isReady() {
        // Always reports not ready.
        return false;
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void setMaxSize(int size) {
    }

    @Override
    public final void close() {
    }
}
