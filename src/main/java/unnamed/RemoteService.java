/*
 * Binder-backed IPC handle whose asBinder returns exactly the IBinder it was constructed with.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteService implements RemoteInterface, IInterface {
    public final IBinder binder;

    public RemoteService(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
