/*
 * Receives incoming Binder calls for the ServiceCallback interface and unmarshals each call's
 * arguments from the request parcel. onTransact first checks the interface token on user call
 * codes. It then answers the descriptor query, and replies with a no-exception status and the int
 * 1 on code 16777215. Codes 2 to 12 go through a switch. Each case reads its arguments in the
 * exact order the caller wrote them and discards them, and a few also write a reply. Any other
 * code goes to Binder's own handling.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CallbackStub extends Binder implements ServiceCallback
{

    /**
     * The stub is itself the Binder object, so it returns itself.
     */
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        // Only codes in 1 to 16777215, Binder's user call range, carry the interface token, so
        // system codes such as the descriptor query skip the check; a caller writing a different
        // descriptor makes enforceInterface throw.
        if (n >= 1) {
            if (n <= 16777215) {
                parcel.enforceInterface(ServiceCallback.DESCRIPTOR);
            }
        }
        // 1598968902 is IBinder.INTERFACE_TRANSACTION; the reply is the descriptor alone, with no
        // exception header.
        if (n == 1598968902) {
            parcel2.writeString(ServiceCallback.DESCRIPTOR);
            return true;
        }
        if (n == 16777215) {
            parcel2.writeNoException();
            parcel2.writeInt(1);
            return true;
        }
        switch (n) {
            default: {
                return super.onTransact(n, parcel, parcel2, n2);
            }
            // Cases 12, 11, 10, 9, 8, 6, 3 and 2 read their arguments and write no reply; the
            // reads must match the writer's order, e.g. case 10 consumes five ints before its
            // Bundle.
            case 12: {
                final Bundle bundle = parcel.readTypedObject(Bundle.CREATOR);
                return true;
            }
            case 11: {
                final Bundle bundle2 = parcel.readTypedObject(Bundle.CREATOR);
                return true;
            }
            case 10: {
                parcel.readInt();
                parcel.readInt();
                parcel.readInt();
                parcel.readInt();
                parcel.readInt();
                final Bundle bundle3 = parcel.readTypedObject(Bundle.CREATOR);
                return true;
            }
            case 9: {
                final Bundle bundle4 = parcel.readTypedObject(Bundle.CREATOR);
                return true;
            }
            case 8: {
                parcel.readInt();
                parcel.readInt();
                final Bundle bundle5 = parcel.readTypedObject(Bundle.CREATOR);
                return true;
            }
            // Case 7 replies with a no-exception status, then a typed null object, which writes
            // only the absent marker.
            case 7: {
                parcel.readString();
                final Bundle bundle6 = parcel.readTypedObject(Bundle.CREATOR);
                parcel2.writeNoException();
                parcel2.writeTypedObject(null, 1);
                return true;
            }
            case 6: {
                parcel.readInt();
                final Uri uri = parcel.readTypedObject(Uri.CREATOR);
                parcel.readInt();
                final Bundle bundle7 = parcel.readTypedObject(Bundle.CREATOR);
                return true;
            }
            // Cases 5 and 4 reply with only the no-exception status.
            case 5: {
                parcel.readString();
                final Bundle bundle8 = parcel.readTypedObject(Bundle.CREATOR);
                parcel2.writeNoException();
                return true;
            }
            case 4: {
                final Bundle bundle9 = parcel.readTypedObject(Bundle.CREATOR);
                parcel2.writeNoException();
                return true;
            }
            case 3: {
                parcel.readString();
                final Bundle bundle10 = parcel.readTypedObject(Bundle.CREATOR);
                return true;
            }
            case 2: {
                parcel.readInt();
                final Bundle bundle11 = parcel.readTypedObject(Bundle.CREATOR);
                return true;
            }
        }
    }
}
