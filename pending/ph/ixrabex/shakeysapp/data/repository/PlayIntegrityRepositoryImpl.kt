package ph.ixrabex.shakeysapp.data.repository

class PlayIntegrityRepositoryImpl(
    private val dataSource: PlayIntegrityDataSource
) {
    /**
     * Delegates straight to the data source and returns its token unchanged.
     */
    suspend fun requestOrderIntegrityToken(
        orderId: String,
        signedTime: String,
        signature: String
    ): String {
        return dataSource.requestOrderIntegrityToken(orderId, signedTime, signature)
    }
}
