// Stands in for CameraX's OpenGL helpers (androidx.camera.core.processing.util.GLUtils); CameraX is
// not served by Maven Central. Only the input formats that the app's files name.
package androidx.camera.core.processing.util;

public final class GLUtils {
    public enum InputFormat { UNKNOWN, DEFAULT, YUV }

    private GLUtils() {}
}
