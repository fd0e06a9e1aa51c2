package ph.ixrabex.shakeysapp.presentation

import ph.ixrabex.shakeysapp.platform.remote.clevertap.CleverTapRemoteSource
import unnamed.LogPrinter

suspend fun MainViewModel.resumeCleverTapInAppNotifications() {
    // A remote source of another type throws ClassCastException here.
    val cleverTapInstance =
        (screenFlowProvider.repository.remoteSource as CleverTapRemoteSource).clevertapInstance

    // When this config flag is set, resume is refused and only logged.
    if (cleverTapInstance.b.config.T) {
        LogPrinter.debug(cleverTapInstance.c(), "CleverTap instance is set for Analytics only! Cannot resume InApp Notifications.")
        return
    }

    LogPrinter.debug(cleverTapInstance.c(), "Resuming InApp Notifications...")
    cleverTapInstance.b.inAppController.resume()
}
