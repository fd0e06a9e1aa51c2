package ph.ixrabex.shakeysapp.presentation.account.registration

private suspend fun CreateAccountViewModel.registerSocial(token: String) {
    // The token is saved under "facebook" before getVerifiedUser is called.
    countryRepository.save("facebook", token, false)
    dispatcherProvider.main(false)
    getVerifiedUser()
}
