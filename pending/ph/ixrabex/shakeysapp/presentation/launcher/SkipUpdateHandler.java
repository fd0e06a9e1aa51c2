package ph.ixrabex.shakeysapp.presentation.launcher;

import android.os.Bundle;

import unnamed.dx0;
import unnamed.o96;

public final class SkipUpdateHandler {
    public final LauncherActivity activity;

    public SkipUpdateHandler(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    /**
     * bundle must not be null. Only a true "skip_update" goes on; a missing key reads as false.
     */
    public final void handleSkipUpdate(Bundle bundle) {
        // reading the constant makes sure LauncherActivity is initialised
        int initMarker = LauncherActivity.INIT_MARKER;
        if (bundle.getBoolean("skip_update")) {
            LauncherViewModel viewModel = this.activity.getViewModel();
            // Proceeding runs in the view model scope without an error handler.
            dx0.q(o96.a(viewModel), null, null, new LauncherViewModel$proceedAfterSkipUpdate$1(viewModel, null), 3);
        }
    }
}
