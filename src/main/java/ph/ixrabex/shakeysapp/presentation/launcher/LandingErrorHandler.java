/*
 * A coroutine exception handler bound to a LauncherViewModel. When a coroutine that carries it
 * fails, the throwable is not used; the view model's landing page check runs instead, so a failed
 * launch step still reaches a landing decision.
 */
package ph.ixrabex.shakeysapp.presentation.launcher;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LandingErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final LauncherViewModel viewModel;

    public LandingErrorHandler(LauncherViewModel launcherViewModel) {
        // Registering under CoroutineExceptionHandler.Key is what lets the coroutine machinery
        // find this element as the context's exception handler.
        super(CoroutineExceptionHandler.Key);
        this.viewModel = launcherViewModel;
    }

    // on failure, continue with the landing page check
    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        LauncherViewModel launcherViewModel = this.viewModel;
        launcherViewModel.checkLandingPage();
    }
}
