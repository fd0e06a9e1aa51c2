/*
 * Binder stub that receives incoming transactions in one of two modes chosen by its constructor.
 * The descriptor form sets variant 0, attaches itself as the local interface and hands each
 * checked call to dispatchTransaction. The no-argument form sets variant 1, which accepts only
 * code 2, reads an optional Bundle and passes it to zzb.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class ReviewServiceStub extends Binder implements IInterface {
    public final int variant;

    public ReviewServiceStub(String str) {
        this.variant = 0;
        attachInterface(this, str);
    }

    public abstract boolean dispatchTransaction(int i, Parcel parcel);

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        int i = this.variant;
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (this.variant) {
            case 0:
                // codes above the user call range are left to Binder
                if (i > 16777215) {
                    // If Binder doesn't handle a high code, the call still reaches
                    // dispatchTransaction, without the descriptor check.
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    // enforceInterface checks the caller's interface token against this binder's
                    // descriptor before any arguments are read.
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchTransaction(i, parcel);
            default:
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                com.google.android.play.core.review.c reviewCallback = (com.google.android.play.core.review.c) this;
                if (i != 2) {
                    return false;
                }
                Parcelable.Creator creator = Bundle.CREATOR;
                int i4 = BundleFlags.flags;
                // A leading int of 0 marks a null Bundle; any other value means a Bundle follows.
                Bundle bundle = parcel.readInt() == 0 ? null : (Bundle) creator.createFromParcel(parcel);
                int iDataAvail = parcel.dataAvail();
                // Bytes left after the Bundle mean the caller sent more than expected, so the call
                // fails instead of ignoring them.
                if (iDataAvail > 0) {
                    throw new BadParcelableException(TextHelper.appendInt(iDataAvail, "Parcel data not fully consumed, unread size: "));
                }
                reviewCallback.zzb(bundle);
                return true;
        }
    }

    public ReviewServiceStub() {
        this.variant = 1;
    }
}
