package unnamed;

// Stands in for the library type that the copies name CameraHolder (declared nowhere in the tree); only what they use.
import android.hardware.camera2.CameraManager;

public abstract class CameraHolder {
    public CameraManager.AvailabilityCallback callback;
}
