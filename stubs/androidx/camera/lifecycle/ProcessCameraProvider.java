// Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle, served only from
// Google's Maven repository): there is no camera here. What the camera "sees" is the text of the QR
// code held up to it (set by a test, or -Dcamera.qr=...); a bound analyzer receives it once.
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.function.Consumer;

public final class ProcessCameraProvider {
    /** The QR code in front of the camera; null while nothing is held up to it. */
    public static volatile String qrInView = System.getProperty("camera.qr");

    private boolean bound;

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(new ProcessCameraProvider());
    }

    /** Starts the camera for [owner]; [analyzer] gets the code in view, if any. */
    public void bindToLifecycle(LifecycleOwner owner, Consumer<String> analyzer) {
        bound = true;
        String code = qrInView;
        if (code != null) {
            analyzer.accept(code);
        }
    }

    public void unbindAll() {
        bound = false;
    }
}
