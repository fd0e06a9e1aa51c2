/*
 * Supplies one of three view-model pieces from the maintenance activity, chosen by the variant
 * fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import ph.ixrabex.shakeysapp.presentation.maintenance.MaintenanceActivity;

public final class ActivityViewModelSource implements Function0 {
    public final int variant;
    public final MaintenanceActivity activity;

    public ActivityViewModelSource(MaintenanceActivity maintenanceActivity, int i) {
        this.variant = i;
        this.activity = maintenanceActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        MaintenanceActivity maintenanceActivity = this.activity;
        // Variant 0 gives the default view-model factory and 1 gives the view-model store; any
        // other value gives the default creation extras.
        switch (i) {
            case 0:
                return maintenanceActivity.getDefaultViewModelProviderFactory();
            case 1:
                return maintenanceActivity.getViewModelStore();
            default:
                return maintenanceActivity.getDefaultViewModelCreationExtras();
        }
    }
}
