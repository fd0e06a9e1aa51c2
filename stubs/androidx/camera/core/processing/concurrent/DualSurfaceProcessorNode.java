// Stands in for CameraX's dual surface processor node
// (androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode); CameraX is not served by
// Maven Central. Only the output map type that the app's files name.
package androidx.camera.core.processing.concurrent;

import java.util.HashMap;

public class DualSurfaceProcessorNode {
    public static class Out extends HashMap<Object, Object> {
    }
}
