/*
 * Launches a registered activity-result request through a shared registry, which maps a string key
 * to an integer request code. The launcher holds the registry, the key and the contract. launch2
 * looks up the request code, records the key as launched and hands the code, contract and input to
 * the registry, undoing the record if that hand-off throws. unregister passes the same key back to
 * the registry.
 */
package unnamed;

import java.util.ArrayList;

public final class ActivityLauncher extends unnamed.PermissionLauncher {

    /**
     * Selects the branch in launch2; the 0 branch and the default branch run the same steps.
     */
    public final int mode;

    public final unnamed.NavController2Registry registry;
    public final String key;
    public final ActivityContract contract;

    public ActivityLauncher(NavController2Registry registerAction, String string, ActivityContract activityResultContract, int i) {
        this.mode = i;
        this.registry = registerAction;
        this.key = string;
        this.contract = activityResultContract;
    }

    public void unregister() {
        NavController2Registry registry = this.registry;
        String key = this.key;

        registry.unregister(key);
    }

    @Override
    public final void launch2(Object input) {
        int i = this.mode;
        ActivityContract contract = this.contract;
        String key = this.key;
        NavController2Registry registry = this.registry;

        switch (i) {
            case 0:
                ArrayList toRun = registry.launchedKeys;
                // A missing entry means the key has no request code in the registry, so control
                // goes to the failure report below instead of launching.
                Object requestCodeBox = registry.keyToRequestCode.get(key);

                if (requestCodeBox != null) {
                    int requestCode = ((Number) requestCodeBox).intValue();
                    // The key is added before onLaunch so it is already listed while the launch
                    // runs. The catch removes it again so a failed launch leaves no entry behind,
                    // then rethrows the same exception to the caller.
                    toRun.add(key);

                    try {
                        registry.onLaunch(requestCode, contract, input);
                        return;
                    } catch (Exception e) {
                        toRun.remove(key);
                        throw e;
                    }
                }

                ErrorReporter.fail("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract, " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch().");

                return;
            default:
                ArrayList pendingResults = registry.launchedKeys;
                Object optionalRequestCode = registry.keyToRequestCode.get(key);

                if (optionalRequestCode != null) {
                    int requestCodeValue = ((Number) optionalRequestCode).intValue();
                    pendingResults.add(key);

                    try {
                        registry.onLaunch(requestCodeValue, contract, input);
                        return;
                    } catch (Exception e) {
                        pendingResults.remove(key);
                        throw e;
                    }
                }

                ErrorReporter.fail("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract, " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch().");

                return;
        }
    }
}
