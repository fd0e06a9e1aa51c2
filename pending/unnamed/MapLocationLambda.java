/*
 * A single Function2 that carries one of two unrelated two-argument callbacks, chosen by kind,
 * which each constructor fixes. Kind 0 holds a state holder and runs as a composable body that
 * renders a material3 component. Kind 1 holds an UpdateMapLocationFragment, moves its map to the
 * two Double arguments and then stops the location client.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.UpdateMapLocationFragment;

public final class MapLocationLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public MapLocationLambda(UpdateMapLocationFragment updateMapLocationFragment, boolean zRestrictToCurrentLocation) {
        this.kind = 1;
        this.target = updateMapLocationFragment;
        this.flag = zRestrictToCurrentLocation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 takes the fragment path.
        switch (this.kind) {
            case 0:
                MutableStateHolder2 state = (MutableStateHolder2) this.target;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Example: changedFlags 2 passes 0 and false, while 3 passes 1 and true; when
                // shouldExecute declines, the group is skipped.
                if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The Boolean passed on is true only when the state holds true and flag is
                    // set.
                    androidx.compose.material3.g.a.a(((Boolean) state.getValue()).booleanValue() && this.flag,
                            null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                UpdateMapLocationFragment updateMapLocationFragment = (UpdateMapLocationFragment) this.target;
                boolean z = this.flag;
                updateMapLocationFragment.moveMapToLocation((Double) obj, (Double) obj2, z);
                ((FusedLocationClient) updateMapLocationFragment.dispatcher.getValue()).stopUpdates();
                return Unit.INSTANCE;
        }
    }
    /**
     * Kind 0 constructor; unlike the kind 1 one, it takes the flag first and the target second.
     */
    public MapLocationLambda(boolean zIsMapUpdateEnabled, MutableStateHolder2 resetMapToCurrentLocation) {
        this.kind = 0;
        this.flag = zIsMapUpdateEnabled;
        this.target = resetMapToCurrentLocation;
    }
}
