/*
 * Captures the arguments of one lost-buffer event so it can be delivered later: run passes
 * session, request, surface and frame number unchanged to the wrapped CaptureCallback's
 * onCaptureBufferLost.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public final class BufferLostRunnable implements Runnable {

    public final CaptureCallbackWrapper callback;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final Surface surface;
    public final long frameNumber;

    public BufferLostRunnable(CaptureCallbackWrapper callback, CameraCaptureSession session, CaptureRequest request, Surface surface, long frameNumber) {
        this.callback = callback;
        this.session = session;
        this.request = request;
        this.surface = surface;
        this.frameNumber = frameNumber;
    }

    @Override
    public final void run() {
        // The wrapper's field is cast on each run; a value that is not a CaptureCallback throws
        // ClassCastException.
        CameraCaptureSession.CaptureCallback received = (CameraCaptureSession.CaptureCallback) callback.captureCallback;

        received.onCaptureBufferLost(session, request, surface, frameNumber);
    }
}
