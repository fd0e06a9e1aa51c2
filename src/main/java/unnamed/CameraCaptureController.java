/*
 * Declares a capture controller with a callback, a zoom ratio range, completed-result handling and
 * a reset.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public interface CameraCaptureController {
    void setCallback(CaptureOptionCallback callback);
    float getMinZoomRatio();
    float getMaxZoomRatio();
    void onCaptureCompleted(TotalCaptureResult result);
    void reset();
}
