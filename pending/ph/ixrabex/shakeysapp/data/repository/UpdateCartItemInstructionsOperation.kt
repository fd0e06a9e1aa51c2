package ph.ixrabex.shakeysapp.data.repository

private suspend fun CartRepositoryImpl.updateCartItemInstructions(
    cartId: Int,
    itemId: Int,
    instructions: String
) {
    // The instructions string is sent as given, without trimming or an empty check.
    val request = UpdateCartItemInstructionsRemoteRequest(
        instructions = instructions
    )
    remoteSource.service.updateCartItemInstructions(cartId, itemId, request)
}
