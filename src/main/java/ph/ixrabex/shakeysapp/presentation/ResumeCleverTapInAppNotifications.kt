package ph.ixrabex.shakeysapp.presentation

suspend fun MainViewModel.resumeCleverTapInAppNotifications() {
    // When the instance is set for analytics only, the SDK refuses the resume and only logs it;
    // otherwise it logs "Resuming InApp Notifications..." and resumes the in-app controller.
    cleverTapInstance.resumeInAppNotifications()
}
