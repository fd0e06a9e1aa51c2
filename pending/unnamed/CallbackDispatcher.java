/*
 * Fans out CameraDevice.StateCallback events in one of two modes, chosen by which constructor ran.
 * Mode 0 forwards each event, in list order, to its own copy of a callback list. Mode 1 uses an
 * ItemBinding. On close, disconnect or error it copies the binding's pending and open sessions
 * under the binding's lock and posts notification runnables to the binding's executor. It then
 * empties the binding's session sets and closes each session's pending closeables.
 * combineStateCallbacks picks the lightest callback shape for a list.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Dispatches camera state events either to a list of callbacks (mode 0)
 * or to a session repository (mode 1).
 */
public final class CallbackDispatcher extends CameraDevice.StateCallback {
    public final Object target;
    /**
     * 0 means target is an ArrayList of StateCallbacks and 1 means it is an ItemBinding; every
     * switch below treats any value other than 0 as mode 1.
     */
    public final int mode;

    public CallbackDispatcher(ArrayList list) {
        super();
        this.mode = 0;
        this.target = new ArrayList();
        for (CameraDevice.StateCallback stateCallback : (ArrayList<CameraDevice.StateCallback>) list) {
            // CameraStateCallback instances are left out of the copy, so one passed in here never
            // receives events from this dispatcher.
            if (!(stateCallback instanceof CameraStateCallback)) {
                ((ArrayList) this.target).add(stateCallback);
            }
        }
    }

    private final void handleDevice(CameraDevice device) {
    }

    /**
     * An empty list yields a fresh CameraStateCallback and a single element is returned unwrapped.
     * Two or more get a mode-0 dispatcher: [a, b] becomes one dispatcher that forwards to a, then
     * b.
     */
    public static CameraDevice.StateCallback combineStateCallbacks(ArrayList callbacks) {
        if (callbacks.isEmpty()) {
            return new CameraStateCallback();
        } else if (callbacks.size() == 1) {
            return (CameraDevice.StateCallback) callbacks.get(0);
        } else {
            return new CallbackDispatcher(callbacks);
        }
    }

    public CallbackDispatcher(ItemBinding itemBinding) {
        super();
        this.mode = 1;
        this.target = itemBinding;
    }

    /**
     * The LinkedHashSet union keeps pending sessions before open ones and reports a session in
     * both sets once. The copy is taken under the lock, so the DelayedDismissRunnable can use it
     * after the lock is released.
     */
    public void collectPending() {
        AbstractCollection collection = new LinkedHashSet();
        synchronized (((ItemBinding) this.target).lock) {
            collection.addAll((LinkedHashSet) ((ItemBinding) this.target).pendingSessions);
            collection.addAll((LinkedHashSet) ((ItemBinding) this.target).openSessions);
        }
        ((androidx.camera.core.impl.utils.executor.b) ((ItemBinding) this.target).executor).execute(new DelayedDismissRunnable(collection, 17));
    }

    /**
     * The session list is taken and all three sets are emptied in one locked section. Closeables
     * and trackers are then handled outside the binding lock, each under its own session's lock.
     */
    public void finishSessions() {
        ArrayList list;
        synchronized (((ItemBinding) this.target).lock) {
            list = ((ItemBinding) this.target).getSessions();
            ((LinkedHashSet) ((ItemBinding) this.target).pendingSessions).clear();
            ((LinkedHashSet) ((ItemBinding) this.target).openSessions).clear();
            ((LinkedHashSet) ((ItemBinding) this.target).closingSessions).clear();
        }
        for (CaptureSession captureSession : (ArrayList<CaptureSession>) list) {
            synchronized (captureSession.lock) {
                List list2 = captureSession.pendingCloseables;
                if (list2 != null) {
                    for (SessionCloseable sessionCloseable : (List<SessionCloseable>) list2) {
                        sessionCloseable.close();
                    }
                    // Nulling the list after closing makes a later finishSessions pass skip these
                    // closeables.
                    captureSession.pendingCloseables = null;
                }
            }
            // Runs for every session, including one whose closeable list was already null.
            captureSession.stateTracker.reset();
        }
    }

    @Override
    public final void onClosed(CameraDevice cameraDevice) {
        switch (this.mode) {
            case 0: {
                for (CameraDevice.StateCallback stateCallback : (ArrayList<CameraDevice.StateCallback>) this.target) {
                    stateCallback.onClosed(cameraDevice);
                }
                return;
            }
            default: {
                // collectPending must run before finishSessions, because finishSessions clears the
                // sets that collectPending reads.
                collectPending();
                finishSessions();
                return;
            }
        }
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        switch (this.mode) {
            case 0: {
                for (CameraDevice.StateCallback stateCallback : (ArrayList<CameraDevice.StateCallback>) this.target) {
                    stateCallback.onDisconnected(cameraDevice);
                }
                return;
            }
            default: {
                collectPending();
                finishSessions();
                return;
            }
        }
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int i) {
        switch (this.mode) {
            case 0: {
                for (CameraDevice.StateCallback stateCallback : (ArrayList<CameraDevice.StateCallback>) this.target) {
                    stateCallback.onError(cameraDevice, i);
                }
                return;
            }
            default: {
                // The error path posts two runnables: the dismiss runnable from collectPending and
                // an ErrorReportRunnable carrying the error code i. Both are built from copies
                // taken before finishSessions clears the sets.
                collectPending();
                AbstractCollection collection = new LinkedHashSet();
                synchronized (((ItemBinding) this.target).lock) {
                    collection.addAll((LinkedHashSet) ((ItemBinding) this.target).pendingSessions);
                    collection.addAll((LinkedHashSet) ((ItemBinding) this.target).openSessions);
                }
                ((androidx.camera.core.impl.utils.executor.b) ((ItemBinding) this.target).executor).execute(new ErrorReportRunnable(collection, i, 2));
                finishSessions();
                return;
            }
        }
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        switch (this.mode) {
            case 0: {
                for (CameraDevice.StateCallback stateCallback : (ArrayList<CameraDevice.StateCallback>) this.target) {
                    stateCallback.onOpened(cameraDevice);
                }
                return;
            }
            default: {
                // Mode 1 takes no action when the device opens.
                return;
            }
        }
    }
}
