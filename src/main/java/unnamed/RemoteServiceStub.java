/*
 * Abstract Binder base class implementing RemoteInterface and IInterface, with a DEFAULT_CODE
 * constant of 0.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class RemoteServiceStub extends Binder implements RemoteInterface, IInterface {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }
}
