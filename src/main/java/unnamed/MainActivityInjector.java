package unnamed;

import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCase;
import ph.ixrabex.shakeysapp.presentation.base.DeepLinkHandler;

/**
 * What MainActivity injects, as Hilt's generated injector interface does; ActivityComponentImpl
 * gives each from the graph.
 */
public interface MainActivityInjector {
    PlayIntegrityManager playIntegrityManager();

    DeepLinkHandler.Factory deepLinkHandlerFactory();

    LogoutUseCase logoutUseCase();
}
