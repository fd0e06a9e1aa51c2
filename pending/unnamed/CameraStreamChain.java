/*
 * Adapts one s20 object to two callback interfaces. apply returns the future from g() on its R
 * field, and apply_2 sets the preview stream state to STREAMING and returns null.
 */
package unnamed;

import androidx.camera.view.PreviewView$StreamState;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraStreamChain implements mm, jy1 {
    public final s20 camera;

    public CameraStreamChain(s20 camera) {
        this.camera = camera;
    }

    @Override
    public ListenableFuture apply(Object input) {
        return ((lb4) this.camera.R).g();
    }

    @Override
    public Object apply_2(Object input) {
        this.camera.i(PreviewView$StreamState.STREAMING);
        return null;
    }
}
