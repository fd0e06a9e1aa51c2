package ph.ixrabex.shakeysapp.presentation.account.registration

private suspend fun CreateAccountViewModel.registerWithGoogle(idToken: String) {
    // Fetch a token only when none is stored yet
    if (mobileNumber.isEmpty()) {
        // The result stays in mobileNumber, so later calls skip fetchToken and reuse it.
        mobileNumber = profileRepository.repository.fetchToken(idToken)
    }

    countryRepository.save("google-oauth2", mobileNumber, false)
    dispatcherProvider.main(false)
    getVerifiedUser()
}
