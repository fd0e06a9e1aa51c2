/*
 * Drawing content that can provide its outline as a graphics Path.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;

import android.graphics.Path;

public interface PathSource extends Content {
    Path getPath();
}
