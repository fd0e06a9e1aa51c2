/*
 * Static helpers, each wrapping a single Android framework call; the class holds no state and is
 * never instantiated.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;

public abstract class CompatUtils {
    public static AssetFileDescriptor openTypedAssetFile(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        // Accepts any image MIME type and passes no CancellationSignal, so the open cannot be
        // cancelled. It throws FileNotFoundException when the provider cannot supply the data.
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static void noop() {
    }

    /**
     * BlendModeColorFilter exists only from API level 29, so callers must check the version first.
     */
    public static BlendModeColorFilter createBlendModeColorFilter(int i, BlendMode blendMode) {
        return new BlendModeColorFilter(i, blendMode);
    }

    public static void disableForceDark(View view) {
        // API level 29 or later.
        view.setForceDarkAllowed(false);
    }

    public static void saveStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        // Passes a fixed style resource as defStyleRes, with defStyleAttr 0. Needs API level 29.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, 2132149920);
    }

    public static void saveStyleableAttributesWithDefault(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        // The reverse of saveStyleableAttributes: the caller's defStyleAttr is used, with
        // defStyleRes 0.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, 0);
    }

    public static boolean bindServiceOnExecutor(Context context, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        // The framework overload takes the flags first and the connection last, and it delivers
        // callbacks on the given executor. Needs API level 29.
        return context.bindService(intent, i, executor, serviceConnection);
    }
}
