package ph.ixrabex.shakeysapp.presentation.launcher;

import unnamed.dx0;
import unnamed.o96;
import unnamed.p0;
import unnamed.ti0;
import unnamed.vs0;
import unnamed.ys0;

/**
 * Error handler for the product cache check started by LauncherActivity.
 */
public final class LandingErrorHandler extends p0 implements ys0 {
    public final LauncherViewModel viewModel;

    public LandingErrorHandler(LauncherViewModel launcherViewModel) {
        super(ti0.N);
        this.viewModel = launcherViewModel;
    }

    // on failure, continue with the landing page check
    @Override
    public final void t(vs0 coroutineContext, Throwable th) {
        LauncherViewModel launcherViewModel = this.viewModel;
        // The throwable is not inspected, so every failure leads to the same check, which has no
        // handler of its own.
        dx0.q(o96.a(launcherViewModel), null, null, new LauncherViewModel$checkLandingPage$1(launcherViewModel, null), 3);
    }
}
