/*
 * Adapts a CameraManager held by the CameraManagerAccess base class. Both overrides cast the
 * inherited cameraManager field to CameraManager and forward the call unchanged. Any
 * CameraAccessException is rethrown wrapped in CameraAccessExceptionCompat, so callers handle a
 * single exception type.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.concurrent.Executor;

public class CameraManagerCompatImpl extends CameraManagerAccess {

    @Override
    public final CameraCharacteristics getCameraCharacteristics2(String str) throws
            CameraAccessExceptionCompat {
        try {
            // The cast requires the base class to hold a CameraManager; any other object fails
            // here with ClassCastException before the platform call runs.
            return ((CameraManager) this.cameraManager).getCameraCharacteristics(str);
        } catch (CameraAccessException e2) {
            throw new CameraAccessExceptionCompat(e2);
        }
    }

    @Override
    public final void openCamera2(String str, Executor executor,
                                  CameraDevice.StateCallback stateCallback)
            throws CameraAccessExceptionCompat {
        try {
            ((CameraManager) this.cameraManager).openCamera(str, executor, stateCallback);
        } catch (CameraAccessException e2) {
            throw new CameraAccessExceptionCompat(e2);
        }
    }

    /**
     * Both arguments go straight to CameraManagerAccess; this class adds no state of its own.
     */
    public CameraManagerCompatImpl(Context context, HandlerHolder handlerHolder) {
        super(context, handlerHolder);
    }
}
