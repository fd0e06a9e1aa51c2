package unnamed;

import com.google.mlkit.common.MlKitException;

import java.util.ArrayList;

/**
 * Both isLoaded and process can throw MlKitException, so callers must handle it on either call.
 */
public interface ObjectDetector {
    boolean isLoaded() throws MlKitException;

    ArrayList process(FrameInput frameInput) throws MlKitException;

    void release();
}
