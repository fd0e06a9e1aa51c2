// Stands in for CameraX's surface processor node (androidx.camera.core.processing.SurfaceProcessorNode);
// CameraX is not served by Maven Central. Only the output map type that the app's files name.
package androidx.camera.core.processing;

import java.util.HashMap;

public class SurfaceProcessorNode {
    public static class Out extends HashMap<Object, Object> {
    }
}
