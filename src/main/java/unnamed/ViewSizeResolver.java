/*
 * Resolves the pixel size Glide should request for one dimension of an ImageView. It takes the
 * layout size, then a fallback maximum, each minus padding, and uses the screen's larger side for
 * WRAP_CONTENT.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import com.bumptech.glide.util.Preconditions;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;

public final class ViewSizeResolver {

    /**
     * Screen-size cache shared by all instances; it is filled on the first WRAP_CONTENT fallback
     * and reused after that.
     */
    public static Integer maxDisplaySize;

    public final View view;

    public final ArrayList pendingCallbacks = new ArrayList<>();

    public ViewTreeObserver.OnPreDrawListener callback;

    public ViewSizeResolver(ImageView view) {
        this.view = view;
    }

    public final int getDimension(int maxSize, int layoutSize, int padding) {
        // A positive layout size minus padding wins; for example, 300 with padding 20 gives 280.
        int padding2 = layoutSize - padding;
        if (padding2 > 0) {
            return padding2;
        }
        // Next comes the fallback maxSize: layout 0, max 500 and padding 20 give 480.
        int maxSize2 = maxSize - padding;
        if (maxSize2 > 0) {
            return maxSize2;
        }
        View view = this.view;
        // Returns 0 while a layout pass is pending or when the layout size is not WRAP_CONTENT
        // (-2).
        if (view.isLayoutRequested() || layoutSize != -2) {
            return 0;
        }
        // 4 is Log.INFO, so the hint is logged only when that level is enabled for the tag.
        if (Log.isLoggable("ViewTarget", 4)) {
            LogInstrumentation.i("ViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.");
        }
        Context context = view.getContext();
        if (maxDisplaySize == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            Preconditions.checkNotNull(windowManager, "Argument must not be null");
            Display defaultDisplay = windowManager.getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            // Takes the larger side, so a 1080 by 2340 screen gives 2340 for width and height
            // alike, and padding is not subtracted.
            maxDisplaySize = Integer.valueOf(Math.max(point.x, point.y));
        }
        return maxDisplaySize.intValue();
    }
}
