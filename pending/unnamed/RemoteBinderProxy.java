package unnamed;

import android.os.IBinder;

/**
 * asBinder returns the field as stored, which is null until it is assigned.
 */
public final /* synthetic */ class RemoteBinderProxy implements ResultCallback7 {
    public /* synthetic */ IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
