// Stands in for CameraX's deferrable surface (androidx.camera.core.impl.DeferrableSurface); CameraX
// is not served by Maven Central. Only the closed-surface exception that the app's files throw.
package androidx.camera.core.impl;

public abstract class DeferrableSurface {
    public static final class SurfaceClosedException extends Exception {
        private final DeferrableSurface deferrableSurface;

        public SurfaceClosedException(String message, DeferrableSurface surface) {
            super(message);
            deferrableSurface = surface;
        }

        public DeferrableSurface getDeferrableSurface() {
            return deferrableSurface;
        }
    }
}
