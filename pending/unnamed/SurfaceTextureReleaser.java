/*
 * Tears down one SurfaceTexture and its Surface when accept is called, then tells the owning
 * TextureOwner that one fewer texture is active.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceTextureReleaser implements ResolutionOps {
    public final TextureOwner owner;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceTextureReleaser(TextureOwner textureOwner, SurfaceTexture surfaceTexture, Surface surface) {
        this.owner = textureOwner;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object o) {
        // Any argument that is not a Frame fails here with ClassCastException, before anything is
        // released.
        Frame state = (Frame) o;
        // The listener is cleared before release, so no further frame callbacks reach its handler.
        this.surfaceTexture.setOnFrameAvailableListener(null);
        this.surfaceTexture.release();
        this.surface.release();
        TextureOwner textureOwner = this.owner;
        // Decremented before maybeRelease, so that check already counts this texture as gone.
        textureOwner.activeCount--;
        textureOwner.maybeRelease();
    }
}
