/*
 * Detector contract: isLoaded and process can throw MlKitException, process returns an ArrayList
 * for one InputImage, and release ends use.
 */
package unnamed;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;

public interface ObjectDetector {
    boolean isLoaded() throws MlKitException;

    ArrayList process(InputImage frameInput) throws MlKitException;

    void release();
}
