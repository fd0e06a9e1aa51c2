/*
 * Fans capture-session state events out to listeners in one of two forms, chosen by mode at
 * construction. In the list form, the listeners are copied into an ArrayList, and every event is
 * re-dispatched to each CaptureStateListener in list order. In the single-callback form, the
 * listeners collapse into one platform CameraCaptureSession.StateCallback. Each event is then
 * forwarded after the platform session is unwrapped from the session info's binding.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CaptureStateDispatcher extends CaptureStateListener {
    /**
     * Holds an ArrayList of CaptureStateListener when mode is 1, and one
     * CameraCaptureSession.StateCallback otherwise. Each dispatch method casts it according to
     * mode, so the field and mode must stay paired.
     */
    public final Object callbacks;
    /**
     * Fixed at construction. It selects which form callbacks holds and how every dispatch method
     * casts it.
     */
    public final int mode;

    public CaptureStateDispatcher(List listeners, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                // The list is a copy, so later changes to the caller's list do not change who
                // receives events. Its elements must be CaptureStateListener, or the casts in the
                // dispatch methods fail when an event arrives.
                ArrayList listenerCopy = new ArrayList();
                this.callbacks = listenerCopy;
                listenerCopy.addAll(listeners);
                return;
            default:
                CameraCaptureSession.StateCallback stateCallback;
                // An empty listener list still yields a callback object, so callbacks is not left
                // null in this case.
                if (listeners.isEmpty()) {
                    stateCallback = new CameraSessionStateCallback();
                } else if (listeners.size() == 1) {
                    // A lone listener is used directly, without a wrapper, so it must already be a
                    // CameraCaptureSession.StateCallback.
                    stateCallback = (CameraCaptureSession.StateCallback) listeners.get(0);
                } else {
                    stateCallback = new CompositeStateCallback(listeners);
                }
                this.callbacks = stateCallback;
                return;
        }
    }

    private final void ignoreSessionFinished(CaptureSession captureSession) {}

    @Override
    public final void dispatchActive(CaptureSession captureSession) {
        switch (this.mode) {
            case 0:
                ((CameraCaptureSession.StateCallback) this.callbacks).onActive((CameraCaptureSession) ((EmptyStateBinding) captureSession.getSessionInfo().binding).session);
                return;
            default:
                // Any mode other than 0 walks the list in insertion order. A
                // CaptureStateDispatcher inside the list re-dispatches to its own listeners, since
                // it is itself a CaptureStateListener.
                Iterator it = ((ArrayList) this.callbacks).iterator();
                while (it.hasNext()) {
                    ((CaptureStateListener) it.next()).dispatchActive(captureSession);
                }
                return;
        }
    }

    @Override
    public final void dispatchQueueEmpty(CaptureSession captureSession) {
        switch (this.mode) {
            case 0:
                ((CameraCaptureSession.StateCallback) this.callbacks).onCaptureQueueEmpty((CameraCaptureSession) ((EmptyStateBinding) captureSession.getSessionInfo().binding).session);
                return;
            default:
                Iterator it = ((ArrayList) this.callbacks).iterator();
                while (it.hasNext()) {
                    ((CaptureStateListener) it.next()).dispatchQueueEmpty(captureSession);
                }
                return;
        }
    }

    @Override
    public final void dispatchClosed(CaptureSession captureSession) {
        switch (this.mode) {
            case 0:
                ((CameraCaptureSession.StateCallback) this.callbacks).onClosed((CameraCaptureSession) ((EmptyStateBinding) captureSession.getSessionInfo().binding).session);
                return;
            default:
                Iterator it = ((ArrayList) this.callbacks).iterator();
                while (it.hasNext()) {
                    ((CaptureStateListener) it.next()).dispatchClosed(captureSession);
                }
                return;
        }
    }

    @Override
    public final void dispatchConfigureFailed(CaptureSession captureSession) {
        switch (this.mode) {
            case 0:
                ((CameraCaptureSession.StateCallback) this.callbacks).onConfigureFailed((CameraCaptureSession) ((EmptyStateBinding) captureSession.getSessionInfo().binding).session);
                return;
            default:
                Iterator it = ((ArrayList) this.callbacks).iterator();
                while (it.hasNext()) {
                    ((CaptureStateListener) it.next()).dispatchConfigureFailed(captureSession);
                }
                return;
        }
    }

    @Override
    public final void dispatchConfigured(CaptureSession captureSession) {
        switch (this.mode) {
            case 0:
                ((CameraCaptureSession.StateCallback) this.callbacks).onConfigured((CameraCaptureSession) ((EmptyStateBinding) captureSession.getSessionInfo().binding).session);
                return;
            default:
                Iterator it = ((ArrayList) this.callbacks).iterator();
                while (it.hasNext()) {
                    ((CaptureStateListener) it.next()).dispatchConfigured(captureSession);
                }
                return;
        }
    }

    @Override
    public final void dispatchReady(CaptureSession captureSession) {
        switch (this.mode) {
            case 0:
                ((CameraCaptureSession.StateCallback) this.callbacks).onReady((CameraCaptureSession) ((EmptyStateBinding) captureSession.getSessionInfo().binding).session);
                return;
            default:
                Iterator it = ((ArrayList) this.callbacks).iterator();
                while (it.hasNext()) {
                    ((CaptureStateListener) it.next()).dispatchReady(captureSession);
                }
                return;
        }
    }

    @Override
    public final void dispatchSessionFinished(CaptureSession captureSession) {
        switch (this.mode) {
            case 0:
                // The platform StateCallback has no session-finished callback, so this event is
                // dropped in the single-callback form and only list listeners see it.
                break;
            default:
                Iterator it = ((ArrayList) this.callbacks).iterator();
                while (it.hasNext()) {
                    ((CaptureStateListener) it.next()).dispatchSessionFinished(captureSession);
                }
                break;
        }
    }

    @Override
    public final void dispatchSurfacePrepared(CaptureSession captureSession, Surface surface) {
        switch (this.mode) {
            case 0:
                ((CameraCaptureSession.StateCallback) this.callbacks).onSurfacePrepared((CameraCaptureSession) ((EmptyStateBinding) captureSession.getSessionInfo().binding).session, surface);
                return;
            default:
                Iterator it = ((ArrayList) this.callbacks).iterator();
                while (it.hasNext()) {
                    ((CaptureStateListener) it.next()).dispatchSurfacePrepared(captureSession, surface);
                }
                return;
        }
    }
}
