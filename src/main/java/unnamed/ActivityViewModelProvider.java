/*
 * Gives deferred access to one of three ViewModel pieces of a MainActivity: index 0 returns the
 * default factory, 1 the ViewModelStore, and any other value the default creation extras. Each
 * invoke reads the activity again, and nothing is cached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import ph.ixrabex.shakeysapp.presentation.MainActivity;

public final class ActivityViewModelProvider implements Function0 {

    public final int caseIndex;
    public final MainActivity activity;

    public ActivityViewModelProvider(MainActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }


    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
