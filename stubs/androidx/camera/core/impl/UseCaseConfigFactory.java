// Stands in for CameraX's use case config factory (androidx.camera.core.impl.UseCaseConfigFactory);
// CameraX is not served by Maven Central. Only the capture types that the app's files name.
package androidx.camera.core.impl;

public interface UseCaseConfigFactory {
    enum CaptureType { IMAGE_CAPTURE, PREVIEW, IMAGE_ANALYSIS, VIDEO_CAPTURE, STREAM_SHARING, METERING_REPEATING }
}
