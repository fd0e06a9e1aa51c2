/*
 * An IInterface whose asBinder returns the binder held in its mutable field, which stays null
 * until assigned.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final /* synthetic */ class RemoteBinderProxy implements IInterface {
    public /* synthetic */ IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
