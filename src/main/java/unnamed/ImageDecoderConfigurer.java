/*
 * Static one-line helpers that set a decoder's memory policy or allocator, or a window's display
 * cutout mode. ImageDecoder and the short-edges mode need API 28, and the always mode needs API
 * 30, so callers must guard on the SDK level.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.view.WindowManager;

public abstract class ImageDecoderConfigurer {

    /**
     * The cast is the whole check: a non-Source argument throws ClassCastException, while null
     * passes.
     */
    public static void checkSource(Object obj) {
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
    }

    /**
     * The low-RAM policy lets the decoder reduce memory use at some cost in quality.
     */
    public static void setLowRamMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void useSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void useHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void enableShortEdgesCutout(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void enableAlwaysCutout(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
