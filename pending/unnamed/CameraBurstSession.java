/*
 * Forwards burst captures and single repeating requests to a wrapped camera capture session. The
 * constructor passes the session and scheduler object to the superclass, whose captureSession
 * field both overrides cast back to the platform session type before calling it.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;

public final class CameraBurstSession extends EmptyStateBinding {
    public CameraBurstSession(CameraCaptureSession cameraCaptureSession, SessionHandlerCompat diCamera2SchedulerCompat) {
        super(cameraCaptureSession, diCamera2SchedulerCompat);
    }

    @Override
    public final int captureBurstRequests(ArrayList requests, androidx.camera.core.impl.utils.executor.b listener, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException {
        // The wrapped session's return value and any CameraAccessException pass through unchanged.
        return ((CameraCaptureSession) this.captureSession).captureBurstRequests(requests, listener, callback);
    }

    @Override
    public final int setSingleRepeatingRequest(CaptureRequest request, androidx.camera.core.impl.utils.executor.b listener, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException {
        return ((CameraCaptureSession) this.captureSession).setSingleRepeatingRequest(request, listener, callback);
    }
}
