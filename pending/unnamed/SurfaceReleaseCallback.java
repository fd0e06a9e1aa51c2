/*
 * Tears down a texture-backed `Surface` when `accept` is called, ignoring its argument. Under the
 * lock's monitor it clears the current surface and texture. It then detaches the frame listener,
 * releases the texture and surface, decrements the owner's `activeSurfaces` and notifies the
 * owner.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaseCallback implements FrameConsumer {
    public final SurfaceOwner owner;
    public final SurfaceLock lock;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceReleaseCallback(SurfaceOwner surfaceOwner, SurfaceLock surfaceLock, SurfaceTexture surfaceTexture, Surface surface) {
        this.owner = surfaceOwner;
        this.lock = surfaceLock;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object o) {
        SurfaceLock surfaceLock = this.lock;
        // The references are cleared under the monitor first, so code holding the same monitor
        // stops seeing objects about to be released.
        synchronized (surfaceLock.monitor) {
            surfaceLock.currentSurface = null;
            surfaceLock.currentTexture = null;
        }
        this.surfaceTexture.setOnFrameAvailableListener(null);
        this.surfaceTexture.release();
        this.surface.release();
        // This decrement is not guarded by the monitor.
        this.owner.activeSurfaces--;
        this.owner.onSurfaceReleased();
    }
}
