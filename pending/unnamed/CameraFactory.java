/*
 * Builds an EmptyStateBinding from a context, config and set, rethrowing any
 * CameraUnavailableException from its constructor as an InitializationException so callers handle
 * a single failure type.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.util.LinkedHashSet;

public final class CameraFactory {
    public static EmptyStateBinding createCamera(Context context, Object config, LinkedHashSet linkedHashSet) throws InitializationException {
        try {
            return new EmptyStateBinding(context, config, linkedHashSet);
        } catch (CameraUnavailableException e) {
            throw new InitializationException(e);
        }
    }
}
