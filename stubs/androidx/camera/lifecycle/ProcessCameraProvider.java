// Stands in for CameraX's process camera provider (androidx.camera.lifecycle.ProcessCameraProvider);
// CameraX is not served by Maven Central. No camera is opened: the provider is handed back at once,
// so no frames reach the app's analyzer.
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.concurrent.futures.ResolvableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private ProcessCameraProvider() {}

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    public void unbindAll() {}
}
