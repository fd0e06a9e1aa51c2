package ph.ixrabex.shakeysapp.data.datasource

import com.google.android.play.core.integrity.StandardIntegrityException
import ph.ixrabex.shakeysapp.domain.model.PlayIntegrityResult
import unnamed.TokenProvider
import unnamed.TokenResponse

class PlayIntegrityDataSourceImpl {

    suspend fun prepare(): PlayIntegrityResult {
        return try {
            prepareProvider()
            // Success here carries a fixed marker string, not a token.
            PlayIntegrityResult.Success("prepared")
        } catch (t: Throwable) {
            buildErrorResult("preparing integrity token", t)
        }
    }

    suspend fun requestIntegrityToken(
        nonce: String
    ): PlayIntegrityResult {
        // Any Throwable from preparing or requesting becomes an Error result, so callers never
        // receive an exception.
        return try {
            val response = requestTokenRecoveringProvider(nonce)
            PlayIntegrityResult.Success(response.token)
        } catch (t: Throwable) {
            buildErrorResult("requesting integrity token", t)
        }
    }

    suspend fun showRemediationDialog(exception: StandardIntegrityException) {
        tokenProvider.showDialog(exception)
    }

    private fun buildErrorResult(action: String, throwable: Throwable): PlayIntegrityResult {
        return PlayIntegrityResult.Error(
            message = "Error $action.",
            cause = throwable
        )
    }

    private suspend fun prepareProvider(): TokenProvider {
        tokenProvider.prepare()
        return tokenProvider
    }

    private suspend fun requestTokenRecoveringProvider(
        nonce: String
    ): TokenResponse {
        // The provider is prepared again before every request, so each token request first repeats
        // the prepare step.
        val tokenResponse = requestToken(prepareProvider(), nonce)

        return tokenResponse
    }

    private suspend fun requestToken(provider: TokenProvider, nonce: String): TokenResponse {
        return provider.request(nonce)
    }

    /**
     * One provider instance serves prepare, request and the remediation dialog.
     */
    private var tokenProvider: TokenProvider = TokenProvider()
}
