/*
 * A camera capture session state callback in which every override does nothing. This includes
 * onConfigured and onConfigureFailed, which StateCallback requires, so a session using it gets no
 * reaction to configuration, readiness, activity, closing or surface preparation.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public final class CameraSessionStateCallback extends CameraCaptureSession.StateCallback {

    public void onActive(CameraCaptureSession session) {
    }

    public void onCaptureQueueEmpty(CameraCaptureSession session) {
    }

    public void onClosed(CameraCaptureSession session) {
    }

    public void onConfigureFailed(CameraCaptureSession session) {
    }

    public void onConfigured(CameraCaptureSession session) {
    }

    public void onReady(CameraCaptureSession session) {
    }

    public void onSurfacePrepared(CameraCaptureSession session, Surface surface) {
    }
}
