/*
 * A single callable that runs one of five actions for a LauncherActivity, chosen by the id given
 * at construction: a location-service dialog, opening the maintenance or onboarding screen, asking
 * for fine location permission, or showing the app-update dialog after a successful result. Every
 * branch returns Unit, and only the default branch reads the argument.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.presentation.AppUpdatesDialogFragment;
import ph.ixrabex.shakeysapp.presentation.launcher.LauncherActivity;
import ph.ixrabex.shakeysapp.presentation.maintenance.MaintenanceActivity;
import ph.ixrabex.shakeysapp.presentation.onboarding.OnBoardingActivity;

public final class LauncherActions implements FragmentAction {
    /**
     * Ids 0 to 3 pick the named cases in invoke, and any other value falls through to the default
     * branch.
     */
    public final int actionId;
    public final LauncherActivity activity;

    public LauncherActions(LauncherActivity launcherActivity, int i) {
        this.actionId = i;
        this.activity = launcherActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.actionId;
        Unit unit = Unit.INSTANCE;
        LauncherActivity launcherActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = LauncherActivity.initToken;
                String string = launcherActivity.getString(R.string.location_service_need_message_top);
                String string1 = launcherActivity.getString(R.string.location_service_detail_message_auto);
                // These mode 1 callbacks are wrapped in a ClickListener that becomes the OK
                // button's listener.
                LauncherCallbacks callbacks = new LauncherCallbacks(launcherActivity, 1);
                String string2 = launcherActivity.getString(android.R.string.ok);
                DialogBuilder dialogBuilder = new DialogBuilder(launcherActivity);
                AlertDialogParams alertDialogParams = (AlertDialogParams) dialogBuilder.params;
                alertDialogParams.title = string;
                alertDialogParams.message = string1;
                // The dialog is built non-cancelable, and OK is the only button it sets.
                alertDialogParams.cancelable = false;
                ClickListener clickListener = new ClickListener(callbacks, 3);
                alertDialogParams.positiveButtonText = string2;
                alertDialogParams.positiveButtonListener = clickListener;
                dialogBuilder.create().show();
                return unit;
            case 1:
                int i3 = LauncherActivity.initToken;
                Navigator.openActivity(launcherActivity, MaintenanceActivity.class);
                return unit;
            case 2:
                int i4 = LauncherActivity.initToken;
                Navigator.openActivity(launcherActivity, OnBoardingActivity.class);
                return unit;
            case 3:
                int i5 = LauncherActivity.initToken;
                // The mode 2 callbacks go into the permission result action together with the
                // activity's update result launcher, and the mode 0 callbacks are attached
                // afterwards through addCallback.
                LauncherCallbacks requestCallbacks = new LauncherCallbacks(launcherActivity, 2);
                LauncherCallbacks resultCallbacks = new LauncherCallbacks(launcherActivity, 0);
                ResultLauncher resultLauncher = launcherActivity.updateResultLauncher;
                // The permission array holds only ACCESS_FINE_LOCATION.
                PermissionHelper.request(launcherActivity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, new PermissionResultAction(6, launcherActivity, requestCallbacks, resultLauncher))
                        .addCallback(new ActionWrapper(0, resultCallbacks));
                return unit;
            default:
                // The argument must be a ResultState, because the cast throws ClassCastException
                // for any other non-null type.
                ResultState resultState = (ResultState) obj;
                int i6 = LauncherActivity.initToken;
                // Only a SuccessState shows the dialog; other states do nothing, and Unit is still
                // returned.
                if (resultState instanceof SuccessState) {
                    AppUpdatesDialogFragment appUpdatesDialogFragment = new AppUpdatesDialogFragment();
                    Bundle bundle = new Bundle();
                    // The success data must be Parcelable for this cast, and it reaches the
                    // fragment under the key app_latest_version.
                    bundle.putParcelable("app_latest_version", (Parcelable) ((SuccessState) resultState).data);
                    appUpdatesDialogFragment.setArguments(bundle);
                    // The dialog is shown on the activity's support fragment manager under the tag
                    // AppUpdatesDialogFragment.
                    appUpdatesDialogFragment.show(launcherActivity.getSupportFragmentManager(), "AppUpdatesDialogFragment");
                }
                return unit;
        }
    }
}
