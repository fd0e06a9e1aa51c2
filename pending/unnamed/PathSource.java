package unnamed;

import android.graphics.Path;

/**
 * A source of a Path that also receives Lottie animation callbacks.
 */
public interface PathSource extends LottieAnimationCallback {
    Path getPath();
}
