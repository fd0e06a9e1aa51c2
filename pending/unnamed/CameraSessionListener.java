/*
 * Callback contract for camera session lifecycle events: binding, configuration, failure, flush,
 * release, start, stop and camera swaps.
 */
package unnamed;

public interface CameraSessionListener {

    void onBound(CameraState camera, UseCaseBinding useCase, FragmentAction closeable, FragmentAction newCloseable);

    void onConfigured(CameraState camera, PreviewSurface surface, ImageAnalyzer imageAnalysis, FragmentAction closeable, FrameSize size, FrameSize videoSize);

    void onFailed(FrameSize size);

    void onFlushed();

    void onReleased();

    void onStarted();

    void onStopped();

    void onSwapped(CameraState oldCamera, CameraState newCamera);
}
