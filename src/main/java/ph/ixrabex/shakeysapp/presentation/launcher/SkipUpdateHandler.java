/*
 * Listens for the app update dialog's fragment result. If the bundle's skip_update flag is true,
 * it tells the launcher's view model to carry on without updating; otherwise it does nothing.
 */
package ph.ixrabex.shakeysapp.presentation.launcher;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

public final class SkipUpdateHandler implements FragmentResultListener {
    public final LauncherActivity activity;

    public SkipUpdateHandler(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        // reading the constant makes sure LauncherActivity is initialised
        int initMarker = LauncherActivity.INIT_MARKER;
        // getBoolean returns false for a missing key, so only an explicit true proceeds.
        if (bundle.getBoolean("skip_update")) {
            LauncherViewModel viewModel = this.activity.getViewModel();
            viewModel.proceedAfterSkipUpdate();
        }
    }
}
