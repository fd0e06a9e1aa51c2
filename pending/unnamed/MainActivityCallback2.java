/*
 * Packs three MainActivity callbacks into one Function0, with the kind set at construction
 * choosing the behaviour. Kind 0 returns the activity's top-level destination set combined with a
 * fixed list of fragment ids. Kind 1 finishes the activity, and any other value builds a
 * FusedLocationClient for it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.Set;

import ph.ixrabex.shakeysapp.presentation.MainActivity;

public final class MainActivityCallback2 implements Function0 {

    public final int kind;
    public final MainActivity activity;

    public MainActivityCallback2(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int requestCodeUnused = MainActivity.REQUEST_CODE_UNUSED;
                // The fixed id array is turned into a list and combined through
                // SetOperations.union with the value held by topLevelDestinationIds, which the
                // cast requires to be a Set.
                return SetOperations.union(
                        (Set) this.activity.topLevelDestinationIds.getValue(),
                        SharedUtils.listOf(new Integer[]{
                                R.id.shopFragment,
                                R.id.orderFragment,
                                R.id.paymentSelectorFragment,
                                R.id.reviewFragment,
                                R.id.superCardCatalogFragment,
                                R.id.notificationHubFragment,
                                R.id.aboutFragment,
                                R.id.manageRecipientFragment,
                                R.id.deliveryDetailsFragment,
                                R.id.darHallsFragment,
                                R.id.manageRecipientFragment_task_checkout})
                );
            case 1:
                int requestCodeUnused2 = MainActivity.REQUEST_CODE_UNUSED;
                // bz5.a is returned after finishing because invoke must yield an Object.
                this.activity.finish();
                return bz5.a;
            default:
                int requestCodeUnused3 = MainActivity.REQUEST_CODE_UNUSED;
                return new FusedLocationClient(this.activity);
        }
    }
}
