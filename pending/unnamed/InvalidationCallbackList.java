/*
 * Android calls onCallbackDied when the process that registered a callback dies, passing the
 * cookie given at registration; here that cookie is cast to Integer and removed from the service's
 * N.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        super();
        this.service = multiInstanceInvalidationService;
    }

    @Override
    public final void onCallbackDied(IInterface iInterface, Object obj) {
        ((InvalidationCallback) iInterface).getClass();
        // Fails with NullPointerException if the cookie is null.
        obj.getClass();
        this.service.N.remove((Integer) obj);
    }
}
