package unnamed;

import android.os.IInterface;

/**
 * Binder interface that receives the names of invalidated tables; DESCRIPTOR becomes a dotted name
 * by replacing each '$'.
 */
public interface MultiInstanceInvalidationService2 extends IInterface {
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    void onInvalidation(int invalidationId, String[] tableNames);
}
